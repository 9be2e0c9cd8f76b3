/*
 * Reads the AI keyword suggestion entry as a JSON string and turns its "enabled" field into
 * RemoteConfig.AiKeywords.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

private const val KEY_KEYWORD_SUGGESTION = "android_ai_suggestions"
private const val KEY_ENABLED = "enabled"

internal data object AiKeywordsMapper : ConfigMapper<RemoteConfig.AiKeywords> {
    /**
     * Because this is a getter, each read builds a fresh disabled instance.
     */
    override val defaultValue: RemoteConfig.AiKeywords
        get() = RemoteConfig.AiKeywords(enabled = false)

    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): RemoteConfig.AiKeywords {
        // An absent entry returns the disabled default without any parsing.
        val aiKeywordConfig = raw[KEY_KEYWORD_SUGGESTION]?.asString() ?: return defaultValue
        // Missing or non-boolean "enabled" values are treated as disabled
        val enabled = aiKeywordConfig.getJsonString(KEY_ENABLED)?.toBooleanStrictOrNull() ?: false
        // The strict parse is case-sensitive, so "True" maps to false.
        return RemoteConfig.AiKeywords(enabled = enabled)
    }
}
