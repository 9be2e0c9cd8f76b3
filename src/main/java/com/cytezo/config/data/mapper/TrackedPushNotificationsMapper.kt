package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

internal data object TrackedPushNotificationsMapper : BooleanMapper<RemoteConfig.TrackedPushNotifications> {
    override val key: String = "android_tracked_push_notifications_enabled"
    /**
     * Falls back to disabled, so tracked-property notifications stay off without a mapped value.
     */
    override val defaultValue: RemoteConfig.TrackedPushNotifications = buildDomain(false)
    override fun buildDomain(value: Boolean) = RemoteConfig.TrackedPushNotifications(enabled = value)
}
