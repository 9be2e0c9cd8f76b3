/*
 * Turns a stored SavedSearch into the PropertySearchCriteria used to run a property search. Each
 * nullable saved field falls back to a default: an empty identifier or transaction string, a
 * radius of 0.0, false for flags and an empty set for lists.
 */
package com.cytezo.domain.savesearch.entity

import com.cytezo.domain.locationsearch.SearchableLocation
import com.cytezo.domain.propertysearch.FurnishType
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.PropertySearchFilters
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.TenureType
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.propertysearch.data.toTenureType

/**
 * A null list gives an empty set, and elements the transform maps to null are dropped. Duplicates
 * collapse, so a list whose three items map to A, null and A yields {A}.
 */
private fun <T, I> List<I>?.mapToSet(transform: (I) -> T?): Set<T> {
    return this?.mapNotNull(transform)?.toSet() ?: setOf()
}

/**
 * Price and bedroom limits pass through toInt, while bathroom limits, let type and days since
 * added are copied unchanged.
 */
fun SavedSearch.toCriteria(): PropertySearchCriteria = PropertySearchCriteria(
    location = SearchableLocation(
        identifier = locationIdentifier ?: "",
        locationName = locationName,
    ),
    transactionType = TransactionType.from(transactionType ?: ""),
    filters = PropertySearchFilters(
        radius = radius ?: 0.0,
        minPrice = minPrice?.toInt(),
        maxPrice = maxPrice?.toInt(),
        minBedrooms = minBedrooms?.toInt(),
        maxBedrooms = maxBedrooms?.toInt(),
        minBathrooms = minBathrooms,
        maxBathrooms = maxBathrooms,
        daysSinceAdded = maxDaysSinceAdded,
        includeUnavailable = when (TransactionType.from(transactionType ?: "")) {
            // Rentals take the let-agreed flag, and every other transaction type takes the SSTC
            // flag. A missing flag counts as false.
            TransactionType.RENT -> includeLetAgreed ?: false
            else -> includeSSTC ?: false
        },
        furnishTypes = furnishTypes.mapToSet { FurnishType.from(it) },
        propertyTypes = propertyTypes.mapToSet { PropertyType.from(it) },
        letType = letType,
        propertyIncludes = mustHave.mapToSet { PropertyCharacteristic.from(it) },
        propertyExcludes = dontShow.mapToSet { PropertyCharacteristic.from(it) },
        tenureTypes = tenureTypes.mapToSet { it.toTenureType() },
    ),
)
