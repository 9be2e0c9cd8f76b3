/*
 * Decodes the Google Ads config from a JSON string stored under one remote key. Every ad section
 * then passes through the validator, so sections with no usable placement become null. When the
 * key is absent, or decoding or sanitising throws, the mapper returns null rather than
 * defaultValue.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig
import kotlinx.serialization.json.Json

private const val KEY = "android_google_ads"

data class GoogleAdsMapper(
    private val validator: GoogleAdsRemoteConfigValidator
) : ConfigMapper<RemoteConfig.GoogleAds> {

    /**
     * Ignoring unknown keys lets the remote JSON carry fields the domain class lacks without
     * making decoding fail.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The default has no ad sections and both targeting flags off. As a getter, it builds a new
     * instance on each access.
     */
    override val defaultValue: RemoteConfig.GoogleAds
        get() = RemoteConfig.GoogleAds(
            pdp = null,
            broadband = null,
            localHomepage = null,
            searchResults = null,
            pdpTargetingEnabled = false,
            broadbandTargetingEnabled = false
        )

    override fun mapDomainConfig(
        raw: Map<String, FirebaseRemoteConfigValue>
    ): RemoteConfig.GoogleAds? =
        raw[KEY]?.asString()?.let { serialised ->
            // Malformed config is treated as absent.
            try {
                val googleAds = json.decodeFromString<RemoteConfig.GoogleAds>(serialised)
                googleAds.sanitised()
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Rebuilds the config with each non-null section replaced by the result of the validator
     * overload for its type, which may be null. The targeting flags are copied unchanged.
     */
    private fun RemoteConfig.GoogleAds.sanitised(): RemoteConfig.GoogleAds {

        return RemoteConfig.GoogleAds(
            pdp = pdp?.let { validator.sanitised(it) },
            broadband = broadband?.let { validator.sanitised(it) },
            localHomepage = localHomepage?.let { validator.sanitised(it) },
            searchResults = searchResults?.let { validator.sanitised(it) },
            pdpTargetingEnabled = pdpTargetingEnabled,
            broadbandTargetingEnabled = broadbandTargetingEnabled
        )
    }
}
