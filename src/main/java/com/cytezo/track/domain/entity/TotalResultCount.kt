package com.cytezo.track.domain.entity

/**
 * How many results the search found in total.
 */
data class TotalResultCount(private val count: Int) : AnalyticsProperty("total_result_count", Numeric(count))
