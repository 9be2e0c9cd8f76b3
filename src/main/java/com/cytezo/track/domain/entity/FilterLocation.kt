package com.cytezo.track.domain.entity

/**
 * The location filter applied to a list of properties.
 */
data class FilterLocation(private val location: String) : AnalyticsProperty("filter_location", Text(location))
