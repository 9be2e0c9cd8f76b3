/*
 * Turns the remote config entry under one key, a JSON string, into a broadband ad setting. All
 * five fields must be present and valid to enable the ad. Otherwise the mapper returns null, and
 * Disabled is exposed only as the default value.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

private const val KEY = "android_broadband_ad"

internal data object BroadbandAdMapper : ConfigMapper<RemoteConfig.BroadbandAd> {

    override val defaultValue: RemoteConfig.BroadbandAd
        get() = RemoteConfig.BroadbandAd.Disabled

    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): RemoteConfig.BroadbandAd? {
        // A missing key also yields null rather than Disabled.
        return raw[KEY]?.asString()?.let { json ->
            val phoneImageUrl = json.getJsonString("phoneImageUrl")?.takeIf { it.isNotBlank() }
            // A ratio of zero or below is treated as absent, so a ratio of 0.0 drops the ad.
            val phoneAspectRatio = json.getJsonDouble("phoneAspectRatio")?.takeIf { it > 0 }
            val tabletImageUrl = json.getJsonString("tabletImageUrl")?.takeIf { it.isNotBlank() }
            val tabletAspectRatio = json.getJsonDouble("tabletAspectRatio")?.takeIf { it > 0 }
            val clickUrl = json.getJsonString("clickUrl")?.takeIf { it.isNotBlank() }

            // One missing field is enough to discard the whole ad.
            if (
                phoneImageUrl != null &&
                phoneAspectRatio != null &&
                tabletImageUrl != null &&
                tabletAspectRatio != null &&
                clickUrl != null
            ) {
                RemoteConfig.BroadbandAd.Enabled(
                    phoneImageUrl = phoneImageUrl,
                    phoneAspectRatio = phoneAspectRatio,
                    tabletImageUrl = tabletImageUrl,
                    tabletAspectRatio = tabletAspectRatio,
                    clickUrl = clickUrl
                )
            } else {
                // Incomplete or invalid config: no ad
                null
            }
        }
    }
}
