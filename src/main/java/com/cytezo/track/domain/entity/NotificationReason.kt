package com.cytezo.track.domain.entity

/**
 * Why a push notification was sent.
 */
data class NotificationReason(private val reason: String) : AnalyticsProperty("notification_reason", Text(reason))
