/*
 * Passes the "added" string through unchanged as a text property.
 */
package com.cytezo.track.domain.entity

data class Added(private val added: String) : AnalyticsProperty("added", Text(added))
