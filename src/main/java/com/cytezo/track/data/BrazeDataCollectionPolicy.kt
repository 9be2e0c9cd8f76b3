package com.cytezo.track.data

import com.braze.configuration.BrazeConfig
import com.braze.enums.DeviceKey
import java.util.EnumSet

/**
 * What the marketing SDK may collect about the device: no location and no advertising id, only the
 * device details needed to deliver messages.
 */
class BrazeDataCollectionPolicy {

    val allowedDeviceKeys: EnumSet<DeviceKey> = EnumSet.of(
        DeviceKey.ANDROID_VERSION,
        DeviceKey.MODEL,
        DeviceKey.LOCALE,
        DeviceKey.TIMEZONE,
        DeviceKey.NOTIFICATIONS_ENABLED,
    )

    fun config(): BrazeConfig = BrazeConfig.Builder()
        .setIsAutomaticLocationCollectionEnabled(false)
        .setGeofencesEnabled(false)
        .setDeviceObjectAllowlistEnabled(true)
        .setDeviceObjectAllowlist(allowedDeviceKeys)
        .build()
}
