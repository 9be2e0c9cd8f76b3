package com.cytezo.track.domain.entity

/**
 * Sent as "t" or "f".
 */
data class AlertIsUnread(private val isUnread: Boolean) : AnalyticsProperty("alert_is_unread", Text(isUnread.toTOrF()))
