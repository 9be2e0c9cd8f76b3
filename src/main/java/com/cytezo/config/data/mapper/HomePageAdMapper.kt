/*
 * Turns the JSON string stored under the homepage ad key into an enabled list of ad items. It
 * returns null when the key is absent or the ad is not switched on, and Disabled serves as the
 * default.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

data object HomePageAdMapper : ConfigMapper<RemoteConfig.HomePageAd> {

    override val defaultValue: RemoteConfig.HomePageAd
        get() = RemoteConfig.HomePageAd.Disabled

    override fun mapDomainConfig(
        raw: Map<String, FirebaseRemoteConfigValue>,
    ): RemoteConfig.HomePageAd? {
        raw[KEY]?.asString()?.let { json ->
            val ads = getJsonArray(json, "ads") { ad ->
                RemoteConfig.AdItem(
                    imageUrl = ad.getString("imageUrl"),
                    clickThroughUrl = ad.getString("clickThroughUrl"),
                    bannerText = ad.getString("bannerText"),
                    analyticsModule = ad.getString("analyticsModule"),
                    utm = ad.getString("utm"),
                )
            }
            // toBooleanStrictOrNull accepts only exactly "true" or "false", so "TRUE", "1" or a
            // missing flag all count as false.
            val enabled = getJsonString(json, "enabled")?.toBooleanStrictOrNull() ?: false

            if (enabled && ads != null) {
                return RemoteConfig.HomePageAd.Enabled(ads)
            }
        }
        return null
    }
}

private const val KEY = "android_homepage_ad"
