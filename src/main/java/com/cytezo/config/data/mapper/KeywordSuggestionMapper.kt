/*
 * Reads the keyword suggestion setting, a JSON string holding an enabled flag and three
 * comma-separated keyword lists for sale, new homes and rent. Each list is split, trimmed,
 * stripped of empty entries and deduplicated. A list that is absent falls back to a built-in set,
 * and new homes share the sale defaults. An absent config key gives null, while defaultValue holds
 * the same built-in sets with the flag off.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig

/**
 * Maps keyword suggestion configuration from Firebase Remote Config.
 */
data object KeywordSuggestionMapper : ConfigMapper<RemoteConfig.KeywordSuggestion> {
    private val defaultSale = setOf(
        GARDEN,
        GARAGE,
        DRIVEWAY,
        OPEN_PLAN,
        BALCONY,
    )

    private val defaultRent = setOf(
        GARDEN,
        GARAGE,
        BALCONY,
    )

    override val defaultValue: RemoteConfig.KeywordSuggestion
        get() = RemoteConfig.KeywordSuggestion(
            aiKeywordsEnabled = false,
            fallbackSale = defaultSale,
            fallbackNew = defaultSale,
            fallbackRent = defaultRent,
        )

    override fun mapDomainConfig(raw: Map<String, FirebaseRemoteConfigValue>): RemoteConfig.KeywordSuggestion? = raw[KEY_KEYWORD_SUGGESTION]?.asString()?.let { configJson ->
        val enabled = getJsonString(configJson, KEY_ENABLED)?.toBooleanStrictOrNull() ?: false
        val saleFallbackKeywords = getKeywordSet(configJson, KEY_SALE) ?: defaultSale
        // New homes fall back to the sale set, not to a set of their own.
        val newHomesFallbackKeywords = getKeywordSet(configJson, KEY_NEW) ?: defaultSale
        val rentKeywords = getKeywordSet(configJson, KEY_RENT) ?: defaultRent

        RemoteConfig.KeywordSuggestion(
            aiKeywordsEnabled = enabled,
            fallbackSale = saleFallbackKeywords,
            fallbackNew = newHomesFallbackKeywords,
            fallbackRent = rentKeywords,
        )
    }

    /**
     * Gives null only when getJsonString finds nothing, so a present but blank value like " , "
     * yields an empty set rather than the defaults. Case is kept, so "garden, Pool,,garden" gives
     * {"garden", "Pool"}.
     */
    private fun getKeywordSet(json: String?, key: String) = json?.let {
        getJsonString(it, key)?.let { keywords -> keywords.split(DELIMITER).map { keyword -> keyword.trim() }.filter { keyword -> keyword.isNotEmpty() }.toSet() }
    }
}

private const val KEY_KEYWORD_SUGGESTION = "android_ai_suggestions"

private const val KEY_ENABLED = "enabled"
private const val KEY_SALE = "resBuyFallback"
private const val KEY_NEW = "resNewFallback"
private const val KEY_RENT = "resLetFallback"

private const val DELIMITER = ","

private const val GARDEN = "garden"
private const val GARAGE = "garage"
private const val DRIVEWAY = "driveway"
private const val OPEN_PLAN = "open plan"
private const val BALCONY = "balcony"
