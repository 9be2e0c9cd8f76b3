/*
 * Converts search criteria into a SavedSearch. The location's name serves as both the search name
 * and the location name. Bedroom and price bounds widen to Long, while bathroom bounds and days
 * since added pass through unchanged. Each list filter becomes a list of its aliases. The id and
 * frequency are passed through as given and may be null, and updateUniqueDeviceId is always null.
 */
package com.cytezo.android.modules.propertysearch.data.network

import com.cytezo.domain.propertysearch.PropertySearchCriteria
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.propertysearch.data.toDto
import com.cytezo.domain.savesearch.entity.SavedSearch

/**
 * The saved search that stands for these criteria: the reverse of SavedSearch.toCriteria. The
 * unavailable-properties flag goes to includeLetAgreed for rent and to includeSSTC otherwise.
 */
fun PropertySearchCriteria.toSavedSearch(
    id: Long?,
    frequency: Int?,
    pushNotification: Boolean,
): SavedSearch {
    // For RENT with includeUnavailable true, includeLetAgreed is true and includeSSTC null. For
    // any other transaction type, includeLetAgreed is null and includeSSTC carries the flag, so
    // exactly one of the two is set.
    val isRent = transactionType == TransactionType.RENT
    return SavedSearch(
        id = id,
        name = location.name,
        locationName = location.name,
        transactionType = transactionType.value,
        radius = filters.radius,
        minBedrooms = filters.minBedrooms?.toLong(),
        maxBedrooms = filters.maxBedrooms?.toLong(),
        minBathrooms = filters.minBathrooms,
        maxBathrooms = filters.maxBathrooms,
        minPrice = filters.minPrice?.toLong(),
        maxPrice = filters.maxPrice?.toLong(),
        locationIdentifier = location.identifier,
        maxDaysSinceAdded = filters.daysSinceAdded,
        updateUniqueDeviceId = null,
        propertyTypes = filters.propertyTypes.map { it.alias },
        mustHave = filters.propertyIncludes.map { it.alias },
        dontShow = filters.propertyExcludes.map { it.alias },
        frequency = frequency,
        includeLetAgreed = if (isRent) filters.includeUnavailable else null,
        letType = filters.letType,
        furnishTypes = filters.furnishTypes.map { it.alias },
        includeSSTC = if (isRent) null else filters.includeUnavailable,
        tenureTypes = filters.tenureTypes.map { it.toDto() },
        pushNotificationsEnabled = pushNotification,
    )
}
