/*
 * Holds the settings of one property search as an immutable value: a location and channel plus
 * optional price, bedroom, listing-age, furnishing, type and feature filters.
 */
package com.cytezo.android.modules.propertysearch.data.dto

import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.propertysearch.FurnishType
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertyType

/**
 * As a data class, two criteria with equal fields are equal and hash alike, and the set fields
 * compare regardless of element order; only location and channel must be supplied.
 */
data class RecentSearchCriteria(
    val location: SearchableLocation,
    val channel: Channel,
    val radius: Double = 0.0,
    val minPrice: Int? = null,
    val maxPrice: Int? = null,
    val minBedrooms: Int? = null,
    val maxBedrooms: Int? = null,
    val daysSinceAdded: Int? = null,
    val includeUnavailable: Boolean = false,
    val furnishTypes: Set<FurnishType> = emptySet(),
    val propertyTypes: Set<PropertyType> = emptySet(),
    val letType: String? = null,
    val propertyIncludes: Set<PropertyCharacteristic> = emptySet(),
    val propertyExcludes: Set<PropertyCharacteristic> = emptySet()
)
