/*
 * Wraps a notification type string as the notification_type analytics property holding a Text
 * value, with two prebuilt instances.
 */
package com.cytezo.track.domain.entity

/**
 * The kind of push notification received.
 */
data class NotificationType(private val type: String) : AnalyticsProperty("notification_type", Text(type)) {
    companion object {
        val propertyAlert = NotificationType("property alert")
        val trackedProperty = NotificationType("tracked property")
    }
}
