/*
 * Builds the homepage background image settings from a remote config JSON string, trimming each
 * field and filling gaps with empty URLs and a default overlay colour. An absent key gives
 * defaultValue, so null is never returned.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

data object HomepageBgImageConfigMapper : ConfigMapper<RemoteConfig.HomepageBgImageConfig> {

    override val defaultValue: RemoteConfig.HomepageBgImageConfig
        get() = RemoteConfig.HomepageBgImageConfig(
            phoneImageUrl = "",
            tabletImageUrl = "",
            overlayStartColor = DEFAULT_OVERLAY_START_COLOR,
        )

    override fun mapDomainConfig(
        raw: Map<String, FirebaseRemoteConfigValue>,
    ): RemoteConfig.HomepageBgImageConfig? {
        raw[KEY]?.asString()?.let { json ->
            val phoneImageUrl = getJsonString(json, "phoneImageUrl")?.trim() ?: ""
            val tabletImageUrl = getJsonString(json, "tabletImageUrl")?.trim() ?: ""
            // A colour that is missing or blank after trimming, such as "  ", takes the default;
            // any other text is passed on without being checked.
            val overlayStartColorHex = getJsonString(json, "overlayStartColor")?.trim() ?: ""

            return RemoteConfig.HomepageBgImageConfig(
                phoneImageUrl = phoneImageUrl,
                tabletImageUrl = tabletImageUrl,
                overlayStartColor = overlayStartColorHex.takeIf { it.isNotEmpty() } ?: DEFAULT_OVERLAY_START_COLOR,
            )
        }
        return defaultValue
    }
}

private const val KEY = "android_homepage_bg_image_config"
private const val DEFAULT_OVERLAY_START_COLOR = "#00000000"
