package com.cytezo.android.modules.notification.data

import com.cytezo.android.modules.notification.data.dto.AlertShortlistDto
import com.cytezo.android.modules.notification.data.dto.AlertShortlistPropertyDto
import com.cytezo.android.modules.notification.data.dto.AlertShortlistSavedSearchDto
import com.cytezo.android.modules.notification.domain.AlertShortlist
import com.cytezo.android.modules.notification.domain.AlertShortlistBranch
import com.cytezo.android.modules.notification.domain.AlertShortlistPrice
import com.cytezo.android.modules.notification.domain.AlertShortlistProperty
import com.cytezo.domain.propertysearch.FurnishType
import com.cytezo.domain.propertysearch.LetType
import com.cytezo.domain.propertysearch.PropertyCharacteristic
import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.Radius
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.propertysearch.data.toTenureType
import com.cytezo.domain.savesearch.entity.SavedSearchDomain

/**
 * The shortlist answer as the screen uses it. Codes of the saved search become their types, and
 * codes no type knows are left out, as for the user's other saved searches.
 */
class AlertShortlistDataMapper {

    /**
     * Kotlin picks the private overloads by argument type, and the method reference resolves to
     * the property version. An empty properties list gives a shortlist with an empty list, but the
     * saved search is still converted.
     */
    fun toDomain(dto: AlertShortlistDto): AlertShortlist = AlertShortlist(
        savedSearch = toDomain(dto.savedSearch),
        properties = dto.properties.map(::toDomain),
    )

    /**
     * Each code list ends in toSet, so repeats collapse. For example, two equal known property
     * type codes plus one unknown code give a one-element set: the unknown code is dropped by
     * mapNotNull and the duplicate is removed by the set. radius is converted only when present
     * and otherwise stays null.
     */
    private fun toDomain(search: AlertShortlistSavedSearchDto): SavedSearchDomain = with(search) {
        // name is always null here. frequency, pushNotificationsEnabled and the bedroom, bathroom,
        // price and days limits pass through unchanged.
        SavedSearchDomain(
            id = id,
            name = null,
            locationName = locationName,
            transactionType = TransactionType.fromType(channel),
            radius = radius?.let(Radius::from),
            minBedrooms = minBedrooms,
            maxBedrooms = maxBedrooms,
            minBathrooms = minBathrooms,
            maxBathrooms = maxBathrooms,
            minPrice = minPrice,
            maxPrice = maxPrice,
            locationIdentifier = locationIdentifier,
            maxDaysSinceAdded = maxDaysSinceAdded,
            propertyTypes = propertyTypes.orEmpty().mapNotNull(PropertyType::from).toSet(),
            mustHave = mustHave.orEmpty().mapNotNull(PropertyCharacteristic::from).toSet(),
            dontShow = dontShow.orEmpty().mapNotNull(PropertyCharacteristic::from).toSet(),
            frequency = frequency,
            includeLetAgreed = includeLetAgreed ?: false,
            letType = LetType.from(letType),
            furnishTypes = furnishTypes.orEmpty().mapNotNull(FurnishType::from).toSet(),
            includeSSTC = includeSSTC ?: false,
            tenureTypes = tenureTypes.orEmpty().mapNotNull { it.toTenureType() }.toSet(),
            pushNotificationsEnabled = pushNotificationsEnabled,
        )
    }

    /**
     * Copies the branch DTO field by field into the domain branch. For thumbnails, only each url
     * is kept, so a null list yields an empty list. isDevelopment and premiumDisplay default to
     * false when absent, while buildToRent and hasVideoContent pass through as they come.
     */
    private fun toDomain(property: AlertShortlistPropertyDto): AlertShortlistProperty = with(property) {
        // The two display prices go into AlertShortlistPrice by position, primary first and then
        // secondary, matching its constructor order.
        AlertShortlistProperty(
            id = id,
            transactionType = TransactionType.fromType(channelType),
            bedrooms = bedrooms,
            address = address,
            propertyType = propertyType,
            isDevelopment = isDevelopment ?: false,
            listingUpdateReason = listingUpdateReason,
            isInList = isInList,
            floorplanCount = floorplanCount,
            branch = AlertShortlistBranch(
                id = branch.id,
                name = branch.name,
                brandName = branch.brandName,
                logoUrl = branch.logoUrl,
                telephoneNumber = branch.telephoneNumber,
            ),
            status = status,
            isPremiumDisplay = premiumDisplay ?: false,
            price = AlertShortlistPrice(displayPrices.primaryPrice, displayPrices.secondaryPrice),
            isBuildToRent = buildToRent,
            thumbnailUrls = thumbnails.orEmpty().map { it.url },
            hasVideoContent = hasVideoContent,
        )
    }
}
