/*
 * Turns a Boolean into RemoteConfig.PushNotifications, acting as the BooleanMapper for the string
 * in key.
 */
package com.cytezo.config.data.mapper

import com.cytezo.config.domain.RemoteConfig

internal object PushNotificationsMapper : BooleanMapper<RemoteConfig.PushNotifications> {

    override val key: String = "android_unified_push_notifications_enabled"

    /**
     * Built through buildDomain with false, so the default wraps false.
     */
    override val defaultValue: RemoteConfig.PushNotifications = buildDomain(false)

    override fun buildDomain(value: Boolean): RemoteConfig.PushNotifications = RemoteConfig.PushNotifications(value)
}
