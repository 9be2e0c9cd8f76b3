/*
 * Converts search filters between the domain model and the storage entity, copying each field by
 * position except keywords. Keywords are stored as strings, and enhanced ones get an asterisk
 * prefix. On reading, the prefix is stripped and the keyword becomes enhanced only while the
 * remote keyword-suggestion flag is on. A null stored keyword set becomes an empty set.
 */
package com.cytezo.filter.filter.data.residential

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.propertysearch.Keyword
import com.cytezo.domain.propertysearch.PropertySearchFilters

class PropertySearchFiltersDataMapper(
    remoteConfig: RemoteConfigUseCase
) {
    /**
     * Read on the first prefixed keyword decoded, then cached for this mapper's lifetime, so later
     * config changes are not seen.
     */
    private val keywordSuggestionsEnabled: Boolean by lazy {
        remoteConfig.getConfig(RemoteConfig.KeywordSuggestion::class.java).enhancedKeywordsEnabled
    }

    fun toEntity(domain: PropertySearchFilters) = domain.run {
        // Arguments are positional, so their order must match the entity constructor.
        PropertySearchFiltersEntity(
            radius,
            minPrice,
            maxPrice,
            minBedrooms,
            maxBedrooms,
            minBathrooms,
            maxBathrooms,
            daysSinceAdded,
            includeUnavailable,
            furnishTypes,
            propertyTypes,
            letType,
            propertyIncludes,
            propertyExcludes,
            keywords.map { it.getStorageValue() }.toSet(),
            moveInByDate,
            tenureTypes
        )
    }

    fun toDomain(entity: PropertySearchFiltersEntity) = entity.run {
        PropertySearchFilters(
            radius,
            minPrice,
            maxPrice,
            minBedrooms,
            maxBedrooms,
            minBathrooms,
            maxBathrooms,
            daysSinceAdded,
            includeUnavailable,
            furnishTypes,
            propertyTypes,
            letType,
            propertyIncludes,
            propertyExcludes,
            keywords?.map(::getKeyword)?.toSet() ?: emptySet(),
            moveInByDate,
            tenureTypes
        )
    }

    private fun Keyword.getStorageValue() = when (this) {
        is Keyword.Standard -> value
        is Keyword.Enhanced -> "$ENHANCED_IDENTIFIER$value"
    }

    private fun getKeyword(keyword: String) = when {
        keyword.startsWith(ENHANCED_IDENTIFIER) -> {
            // Drops the one-character prefix, so "*garden" becomes "garden".
            val value = keyword.drop(1)
            if (keywordSuggestionsEnabled) Keyword.Enhanced(value) else Keyword.Standard(value)
        }

        else -> Keyword.Standard(keyword)
    }
}

/**
 * Must stay one character, because getKeyword strips exactly one.
 */
private const val ENHANCED_IDENTIFIER = "*"
