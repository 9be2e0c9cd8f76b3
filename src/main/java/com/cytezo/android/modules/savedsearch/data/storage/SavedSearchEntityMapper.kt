package com.cytezo.android.modules.savedsearch.data.storage

import com.cytezo.domain.savesearch.entity.SavedSearch

/**
 * Field for field between a saved search and its stored row. Only searches the server has given
 * an id are stored, the id being the row's key.
 */
class SavedSearchEntityMapper {

    /**
     * When id is null this throws IllegalArgumentException with that message. As a result, write,
     * writeAll and update of a search the server has not yet given an id fail before reaching the
     * DAO.
     */
    fun toDatabaseEntity(search: SavedSearch): SavedSearchEntity = with(search) {
        // Nullable fields pass through as they are, so a null stays null in the row rather than
        // taking a default.
        SavedSearchEntity(
            id = requireNotNull(id) { "A saved search is stored only once it has an id" },
            name = name,
            locationName = locationName,
            transactionType = transactionType,
            radius = radius,
            minBedrooms = minBedrooms,
            maxBedrooms = maxBedrooms,
            minBathrooms = minBathrooms,
            maxBathrooms = maxBathrooms,
            minPrice = minPrice,
            maxPrice = maxPrice,
            locationIdentifier = locationIdentifier,
            maxDaysSinceAdded = maxDaysSinceAdded,
            updateUniqueDeviceId = updateUniqueDeviceId,
            propertyTypes = propertyTypes,
            mustHave = mustHave,
            dontShow = dontShow,
            frequency = frequency,
            includeLetAgreed = includeLetAgreed,
            letType = letType,
            furnishTypes = furnishTypes,
            includeSSTC = includeSSTC,
            createDate = createDate,
            tenureTypes = tenureTypes,
            pushNotificationsEnabled = pushNotificationsEnabled,
        )
    }

    /**
     * The row's non-null key always lands in the domain id. Every other value is copied unchanged,
     * including nulls and lists.
     */
    fun toDomain(entity: SavedSearchEntity): SavedSearch = with(entity) {
        SavedSearch(
            id = id,
            name = name,
            locationName = locationName,
            transactionType = transactionType,
            radius = radius,
            minBedrooms = minBedrooms,
            maxBedrooms = maxBedrooms,
            minBathrooms = minBathrooms,
            maxBathrooms = maxBathrooms,
            minPrice = minPrice,
            maxPrice = maxPrice,
            locationIdentifier = locationIdentifier,
            maxDaysSinceAdded = maxDaysSinceAdded,
            updateUniqueDeviceId = updateUniqueDeviceId,
            propertyTypes = propertyTypes,
            mustHave = mustHave,
            dontShow = dontShow,
            frequency = frequency,
            includeLetAgreed = includeLetAgreed,
            letType = letType,
            furnishTypes = furnishTypes,
            includeSSTC = includeSSTC,
            createDate = createDate,
            tenureTypes = tenureTypes,
            pushNotificationsEnabled = pushNotificationsEnabled,
        )
    }
}
