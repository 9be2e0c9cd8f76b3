/*
 * Wraps a name string as the analytics property keyed "view_type", carried as a Text value.
 */
package com.cytezo.track.domain.entity

data class ViewType(private val name: String) : AnalyticsProperty("view_type", Text(name))
