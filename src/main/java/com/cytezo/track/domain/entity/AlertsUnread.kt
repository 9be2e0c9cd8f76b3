package com.cytezo.track.domain.entity

/**
 * How many of the activity centre's alerts are unread.
 */
data class AlertsUnread(private val count: Int) : AnalyticsProperty("alerts_unread", Numeric(count))
