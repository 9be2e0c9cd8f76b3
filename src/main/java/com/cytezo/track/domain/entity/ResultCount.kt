package com.cytezo.track.domain.entity

/**
 * How many results the screen shows.
 */
data class ResultCount(private val count: Int) : AnalyticsProperty("result_count", Numeric(count))
