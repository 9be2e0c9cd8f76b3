package com.cytezo.track.domain.entity

/**
 * The lists a property was saved to.
 */
data class Saved(private val lists: String) : AnalyticsProperty("saved", Text(lists))
