package com.cytezo.domain.propertysearch

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The filters of a property search. Every filter is off by default: no price, room or age limits,
 * this area only, unavailable properties hidden, and empty sets.
 */
@Parcelize
data class PropertySearchFilters(
    val radius: Double = 0.0,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val minBedrooms: Int? = null,
    val maxBedrooms: Int? = null,
    val minBathrooms: Int? = null,
    val maxBathrooms: Int? = null,
    val daysSinceAdded: Int? = null,
    val includeUnavailable: Boolean = false,
    val furnishTypes: Set<FurnishType> = emptySet(),
    val propertyTypes: Set<PropertyType> = emptySet(),
    val letType: String? = null,
    val propertyIncludes: Set<PropertyCharacteristic> = emptySet(),
    val propertyExcludes: Set<PropertyCharacteristic> = emptySet(),
    val keywords: Set<Keyword> = emptySet(),
    val tags: Set<String> = emptySet(),
    val tenureTypes: Set<TenureType> = emptySet(),
) : Parcelable {

    /**
     * How many filters are on. A price, bedroom or bathroom range counts once whichever ends are
     * set, and the radius counts when it reaches beyond this area.
     */
    @IgnoredOnParcel
    val appliedFilterCount: Int
        get() = listOf(
            minPrice != null || maxPrice != null,
            minBedrooms != null || maxBedrooms != null,
            minBathrooms != null || maxBathrooms != null,
            radius > Radius.THIS_AREA_ONLY.value,
            daysSinceAdded != null,
            includeUnavailable,
            furnishTypes.isNotEmpty(),
            propertyTypes.isNotEmpty(),
            letType != null,
            propertyIncludes.isNotEmpty(),
            propertyExcludes.isNotEmpty(),
            keywords.isNotEmpty(),
            tenureTypes.isNotEmpty(),
        ).count { it }

    /**
     * True when the search only shows properties that have the characteristic.
     */
    fun requiresCharacteristic(characteristic: PropertyCharacteristic): Boolean = characteristic in propertyIncludes

    /**
     * The keywords as text: the AI keywords (tags) when that feature is on, else the typed ones.
     */
    fun keywords(aiKeywordsEnabled: Boolean): Set<String> =
        if (aiKeywordsEnabled) tags else keywords.mapTo(linkedSetOf()) { it.value }
}
