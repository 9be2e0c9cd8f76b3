/*
 * Builds the mortgage-in-principle setting from a JSON string in remote config and never returns
 * null. Missing or partial data falls back to Disabled.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

internal data object MortgageInPrincipleMapper : ConfigMapper<RemoteConfig.MortgageInPrinciple> {

    override val defaultValue: RemoteConfig.MortgageInPrinciple = RemoteConfig.MortgageInPrinciple.Disabled

    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): RemoteConfig.MortgageInPrinciple {
        val json = raw["android_mortgage_in_principle"]?.asString()

        val linkUrl = json?.getJsonString("url")
        val title = json?.getJsonString("title")
        val text = json?.getJsonString("text")
        // The flag is stored as a string and must be exactly "true", because toBooleanStrictOrNull
        // is case-sensitive. Any other text, such as "TRUE" or "yes", leaves the feature disabled.
        val isEnabled = json?.getJsonString("enabled")?.toBooleanStrictOrNull() == true

        return if (isEnabled && linkUrl != null && title != null && text != null) {
            RemoteConfig.MortgageInPrinciple.Enabled(
                linkUrl = linkUrl,
                title = title,
                text = text,
            )
        } else {
            RemoteConfig.MortgageInPrinciple.Disabled
        }
    }
}
