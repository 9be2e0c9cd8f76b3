/*
 * Reads the maximum number of saved properties as an integer parsed from the remote string value.
 * A missing key or an unparsable value yields null, and the default is 500.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

internal data object SavedPropertiesMaxSupportedNumberMapper : ConfigMapper<RemoteConfig.SavedPropertiesMaxSupportedNumber> {
    override val defaultValue: RemoteConfig.SavedPropertiesMaxSupportedNumber = RemoteConfig.SavedPropertiesMaxSupportedNumber(DEFAULT_VALUE)
    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): RemoteConfig.SavedPropertiesMaxSupportedNumber? {
        val configValue = raw[KEY_CONFIG] ?: return null
        // toIntOrNull rejects values such as "12.5", "abc" or anything beyond the Int range,
        // giving null. A negative string such as "-3" is accepted as is.
        val value = configValue.asString().toIntOrNull() ?: return null
        return RemoteConfig.SavedPropertiesMaxSupportedNumber(value = value)
    }
}

/**
 * This is a top-level private constant, so it is visible only inside this file.
 */
private const val KEY_CONFIG = "android_saved_properties_max_supported_number"
private const val DEFAULT_VALUE = 500
