/*
 * Reads the mortgage-in-principle homepage setting from a remote config JSON string, giving null
 * when the key is absent.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

data object HomepageMortgageInPrincipleMapper : ConfigMapper<RemoteConfig.HomepageMortgageInPrinciple> {

    override val defaultValue: RemoteConfig.HomepageMortgageInPrinciple
        get() = RemoteConfig.HomepageMortgageInPrinciple()

    override fun mapDomainConfig(
        raw: Map<String, FirebaseRemoteConfigValue>,
    ): RemoteConfig.HomepageMortgageInPrinciple? {
        raw[KEY]?.asString()?.let { json ->
            val url = getJsonString(json, "url")?.trim() ?: ""
            // Only enabled when a non-empty url is configured
            val enabled: Boolean = url.isNotEmpty() && (getJsonString(json, "enabled")?.toBooleanStrictOrNull() ?: false)
            // The trimmed url is kept even when disabled: url " x " with enabled "True" gives url
            // "x" and enabled false, because the strict parse is case-sensitive.
            return RemoteConfig.HomepageMortgageInPrinciple(
                enabled = enabled,
                url = url,
            )
        }
        return null
    }
}

private const val KEY = "android_homepage_mortgage_in_principle"
