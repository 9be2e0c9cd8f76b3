package com.cytezo.track.domain.entity

/**
 * How many alerts the activity centre holds.
 */
data class AlertsTotal(private val count: Int) : AnalyticsProperty("alerts_total", Numeric(count))
