/*
 * Wraps a field string as the analytics property keyed "updated_field", carried as a Text value.
 */
package com.cytezo.track.domain.entity

data class UpdateField(private val field: String) : AnalyticsProperty("updated_field", Text(field))
