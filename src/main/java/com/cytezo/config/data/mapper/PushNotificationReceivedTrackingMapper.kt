/*
 * Defines the remote key for tracking received push notifications and wraps its boolean in a
 * config value. Unlike the other boolean flags, it defaults to enabled.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

internal data object PushNotificationReceivedTrackingMapper : BooleanMapper<RemoteConfig.PushNotificationReceivedTracking> {
    override val key: String = "android_push_notification_received_tracking"
    override val defaultValue: RemoteConfig.PushNotificationReceivedTracking = buildDomain(true)
    override fun buildDomain(value: Boolean): RemoteConfig.PushNotificationReceivedTracking =
        RemoteConfig.PushNotificationReceivedTracking(enabled = value)
}
