package com.cytezo.track.domain.entity

/**
 * How many lists a property was saved to.
 */
data class Saves(private val count: Int) : AnalyticsProperty("saves", Numeric(count))
