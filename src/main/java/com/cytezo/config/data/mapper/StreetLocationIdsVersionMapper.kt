/*
 * Reads the street location IDs version as a number from one remote key. A missing key yields
 * null, and the default version is 1.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

internal data object StreetLocationIdsVersionMapper : ConfigMapper<RemoteConfig.StreetLocationIdsVersion> {
    override val defaultValue: RemoteConfig.StreetLocationIdsVersion = RemoteConfig.StreetLocationIdsVersion(1)
    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): RemoteConfig.StreetLocationIdsVersion? {
        val value = raw[KEY_CONFIG] ?: return null
        // asLong throws if the remote value cannot be converted to a number. toInt keeps only the
        // low 32 bits, so 4294967297 becomes 1.
        val version = value.asLong().toInt()
        return RemoteConfig.StreetLocationIdsVersion(version = version)
    }

    private const val KEY_CONFIG = "android_street_location_version"
}
