package com.cytezo.track.domain.entity

/**
 * How many places the user has saved.
 */
data class MyPlacesCount(private val count: Int) : AnalyticsProperty("my_places_count", Numeric(count))
