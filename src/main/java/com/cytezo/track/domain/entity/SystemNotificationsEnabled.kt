package com.cytezo.track.domain.entity

/**
 * Whether the system lets the app show notifications; sent as "t" or "f".
 */
data class SystemNotificationsEnabled(private val enabled: Boolean) : AnalyticsProperty("system_notifications_enabled", Text(enabled.toTOrF()))
