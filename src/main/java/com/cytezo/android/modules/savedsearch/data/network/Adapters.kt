/*
 * Converts saved searches between the domain entity and the network DTO, field by field in both
 * directions. The two mappers mirror each other: toDto turns the entity's short names, such as
 * minBedrooms, maxPrice and furnishTypes, into the DTO's longer names, such as minimumBedrooms,
 * maximumPrice and furnishedTypes, and toEntity maps them back.
 */
package com.cytezo.android.modules.savedsearch.data.network

import com.cytezo.android.modules.savedsearch.data.network.dto.SavedSearchDto
import com.cytezo.domain.savesearch.entity.SavedSearch

/**
 * Copies each value as it is, with no defaults or checks; note pushNotificationsEnabled becomes
 * the singular pushNotificationEnabled.
 */
fun SavedSearch.toDto(): SavedSearchDto =
    SavedSearchDto(
        id = id,
        name = name,
        locationName = locationName,
        transactionType = transactionType,
        radius = radius,
        minimumBedrooms = minBedrooms,
        maximumBedrooms = maxBedrooms,
        minimumBathrooms = minBathrooms,
        maximumBathrooms = maxBathrooms,
        minimumPrice = minPrice,
        maximumPrice = maxPrice,
        locationIdentifier = locationIdentifier,
        maxDaysSinceAdded = maxDaysSinceAdded,
        frequency = frequency,
        propertyTypes = propertyTypes,
        updateUniqueDeviceId = updateUniqueDeviceId,
        mustHave = mustHave,
        dontShow = dontShow,
        includeLetAgreed = includeLetAgreed,
        letType = letType,
        furnishedTypes = furnishTypes,
        includeSSTC = includeSSTC,
        createDate = createDate,
        tenureTypes = tenureTypes,
        pushNotificationEnabled = pushNotificationsEnabled,
    )

/**
 * Exact reverse of toDto, so a field added to both classes must be added to both mappers to keep a
 * round trip lossless.
 */
fun SavedSearchDto.toEntity(): SavedSearch =
    SavedSearch(
        id = id,
        name = name,
        locationName = locationName,
        transactionType = transactionType,
        radius = radius,
        minBedrooms = minimumBedrooms,
        maxBedrooms = maximumBedrooms,
        minBathrooms = minimumBathrooms,
        maxBathrooms = maximumBathrooms,
        minPrice = minimumPrice,
        maxPrice = maximumPrice,
        locationIdentifier = locationIdentifier,
        maxDaysSinceAdded = maxDaysSinceAdded,
        updateUniqueDeviceId = updateUniqueDeviceId,
        propertyTypes = propertyTypes,
        mustHave = mustHave,
        dontShow = dontShow,
        frequency = frequency,
        includeLetAgreed = includeLetAgreed,
        letType = letType,
        furnishTypes = furnishedTypes,
        includeSSTC = includeSSTC,
        createDate = createDate,
        tenureTypes = tenureTypes,
        pushNotificationsEnabled = pushNotificationEnabled,
    )
