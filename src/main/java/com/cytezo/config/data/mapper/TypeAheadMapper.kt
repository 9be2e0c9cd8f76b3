package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

private const val KEY = "android_type_ahead_debounce"

/**
 * In milliseconds, the pause after the last keystroke before a type-ahead lookup starts.
 */
private const val DEFAULT_DURATION = 300L

internal data object TypeAheadMapper : ConfigMapper<RemoteConfig.TypeAheadDebounce> {
    override val defaultValue: RemoteConfig.TypeAheadDebounce = RemoteConfig.TypeAheadDebounce(DEFAULT_DURATION)

    /**
     * Null when the key is absent or its value is not a whole, non-negative number of milliseconds.
     */
    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): RemoteConfig.TypeAheadDebounce? =
        raw[KEY]?.asString()?.trim()?.toLongOrNull()?.takeIf { it >= 0 }?.let { RemoteConfig.TypeAheadDebounce(it) }
}
