package com.cytezo.track.domain.entity

/**
 * The tenure filter chosen.
 */
data class Tenure(private val tenure: String) : AnalyticsProperty("tenure", Text(tenure))
