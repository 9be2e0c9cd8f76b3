/*
 * Converts saved properties between the domain model and the mutable legacy DTOs, in both
 * directions, with helpers for display prices, branch telephone numbers and branch summaries. Each
 * legacy DTO is built empty and then filled by field assignment. The nullable domain flags and
 * counts are turned into false or 0 on the way out. The reverse conversion insists on a
 * transaction channel. The JvmName annotation lets Java callers reach these extension functions as
 * static methods of SavedPropertiesConversions.
 */
@file:JvmName("SavedPropertiesConversions")
@file:Suppress("SpellCheckingInspection")

package com.cytezo.android.modules.savedproperty

import com.cytezo.android.modules.branch.domain.BranchSummary
import com.cytezo.android.modules.branch.domain.BranchTelephoneNumber
import com.cytezo.android.modules.property.domain.entity.Branch
import com.cytezo.android.modules.property.domain.entity.Property
import com.cytezo.android.modules.property.domain.entity.toEntity
import com.cytezo.android.modules.propertysearch.data.network.DisplayPriceDto
import com.cytezo.android.modules.propertysearch.domain.asTransactionType
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.domain.search.DisplayPrice
import com.cytezo.android.modules.savedproperty.domain.entity.SavedProperties
import com.cytezo.domain.savedproperty.SavedProperty

/**
 * Converts each saved property in order, so an empty collection gives an empty list.
 */
public fun SavedProperties.toDtos(): List<SavedPropertyDto> = properties.map { it.toLegacyDto() }

/**
 * Nullable domain booleans and counts fall back to false or 0, so the DTO cannot tell unknown from
 * false or zero: a null bedrooms becomes 0. Strings, coordinates and dates pass through unchanged,
 * including null.
 */
public fun SavedProperty.toLegacyDto(): SavedPropertyDto {
    val dto = SavedPropertyDto()
    dto.identifier = identifier
    dto.isVisible = isVisible ?: false
    dto.price = price ?: 0L
    dto.priceQualifier = priceQualifier
    // A null list stays null rather than becoming empty. Otherwise each price goes through
    // DisplayPrice.toDto into a mutable list.
    dto.displayPrices = displayPrices?.map(DisplayPrice::toDto)?.toMutableList()
    dto.isShowPrice = isShowPrice ?: false
    dto.rentFrequency = rentFrequency
    dto.latitude = latitude
    dto.longitude = longitude
    dto.bedrooms = bedrooms ?: 0
    dto.address = address
    dto.propertyType = propertyType
    dto.isDevelopment = isDevelopment ?: false
    // Both map flags come from one nullable mapInfo. When it is absent, this flag and
    // showStreetView below are both false.
    dto.isShowMap = mapInfo?.isShowMap ?: false
    dto.updateDate = updateDate
    dto.isPremiumDisplay = premiumDisplay ?: false
    dto.premiumDisplayStickerName = premiumDisplaySticker
    dto.sortDate = sortDate
    dto.photoThumbnailUrl = thumbnailUrl
    dto.photoLargeThumbnailUrl = largeThumbnailUrl
    dto.photoThumbnail2Url = thumbnail2Url
    dto.photoThumbnail3Url = thumbnail3Url
    dto.photoThumbnail4Url = thumbnail4Url
    dto.photoCount = photoCount ?: 0
    dto.autoEmailReasonType = autoEmailReasonType
    dto.isSaved = isSaved ?: false
    dto.showStreetView = mapInfo?.showStreetView ?: false
    dto.dateShortlisted = dateShortlisted
    dto.telephoneNumber = telephoneNumber

    // A null channel leaves transactionType null. SavedPropertyDto.toEntity requires a transaction
    // type, so such a DTO cannot be converted back.
    dto.transactionType = channel?.asTransactionType()

    dto.floorplanCount = floorplanCount ?: 0
    dto.status = status
    dto.telephoneNumber = telephoneNumber
    dto.isShowLettingFeesMessage = isShowLettingFeesMessage
    dto.isDataAvailable = isDataAvailable

    // A BranchSummary is attached even when the entity has no branch. In that case it keeps
    // whatever defaults its constructor sets.
    val branchSummary = BranchSummary()
    if (branch != null) {
        branchSummary.identifier = branch!!.identifier
        branchSummary.name = branch!!.name
        branchSummary.brandName = branch!!.brandName
        branchSummary.isDevelopment = branch!!.isDevelopment
        branchSummary.updateDate = branch!!.updateDate
        branchSummary.branchLogoUrl = branch!!.branchLogoUrl
        branchSummary.largeBranchLogoUrl = branch!!.largeBranchLogoUrl
        branchSummary.brandPlusResale = branch!!.brandPlusResale
        branchSummary.brandPlusLettings = branch!!.brandPlusLettings
        branchSummary.isHideReducedPropsFlag = branch!!.hideReducedPropsFlag
        branchSummary.address = branch!!.address
        branchSummary.summary = branch!!.summary
        // A null telephone list stays null. Otherwise each number is converted by
        // Branch.TelephoneNumber.toLegacyDto.
        branchSummary.telephoneNumbers = branch!!.telephoneNumbers?.map { it.toLegacyDto() }?.toMutableList()
    }
    dto.branch = branchSummary
    return dto
}

/**
 * Throws IllegalArgumentException through requireNotNull when no channel results, for example when
 * transactionType is null. mapInfo is always rebuilt from the two DTO flags, so an entity that had
 * no mapInfo comes back with both flags false after a round trip.
 */
public fun SavedPropertyDto.toEntity(): SavedProperty = SavedProperty(
    identifier = identifier,
    channel = requireNotNull(transactionType?.let { Channel.from(it.channel) }),
    bedrooms = bedrooms,
    updateDate = updateDate,
    sortDate = sortDate,
    thumbnailUrl = photoThumbnailUrl,
    largeThumbnailUrl = photoLargeThumbnailUrl,
    thumbnail2Url = photoThumbnail2Url,
    thumbnail3Url = photoThumbnail3Url,
    thumbnail4Url = photoThumbnail4Url,
    photoCount = photoCount,
    floorplanCount = floorplanCount,
    branch = branch.toEntity(),
    status = status,
    isSaved = isSaved,
    price = price,
    priceQualifier = priceQualifier,
    displayPrices = displayPrices?.map(DisplayPriceDto::toEntity),
    isShowPrice = isShowPrice,
    rentFrequency = rentFrequency,
    latitude = latitude,
    longitude = longitude,
    premiumDisplay = isPremiumDisplay,
    premiumDisplaySticker = premiumDisplayStickerName,
    propertyType = propertyType,
    isDevelopment = isDevelopment,
    mapInfo = Property.MapInfo(
        showMap = isShowMap,
        showStreetView = showStreetView
    ),
    address = address,
    autoEmailReasonType = autoEmailReasonType,
    isShowLettingFeesMessage = isShowLettingFeesMessage,
    dateShortlisted = dateShortlisted,
    isVisible = isVisible,
    telephoneNumber = telephoneNumber,
    isDataAvailable = isDataAvailable
)

/**
 * Positional arguments: the display price first, then its qualifier. The order must match the
 * DisplayPriceDto constructor.
 */
public fun DisplayPrice.toDto(): DisplayPriceDto = DisplayPriceDto(displayPrice, displayPriceQualifier)

/**
 * Copies the four fields into a new mutable DTO. Both branch conversions in this file use it.
 */
public fun Branch.TelephoneNumber.toLegacyDto(): BranchTelephoneNumber {
    val dto = BranchTelephoneNumber()
    dto.identifier = identifier
    dto.label = label
    dto.isMainNumber = isMainNumber
    dto.telephoneNumber = telephoneNumber
    return dto
}

/**
 * The receiver is fully qualified because the imported name BranchSummary refers to the legacy
 * return type. It copies the same fields as the inline branch block in SavedProperty.toLegacyDto,
 * so a field added to one should be added to the other.
 */
public fun com.cytezo.android.modules.property.domain.entity.BranchSummary.toLegacyBranch(): BranchSummary {
    val dto = BranchSummary()
    dto.identifier = identifier
    dto.name = name
    dto.brandName = brandName
    dto.isDevelopment = isDevelopment
    dto.updateDate = updateDate
    dto.branchLogoUrl = branchLogoUrl
    dto.largeBranchLogoUrl = largeBranchLogoUrl
    dto.brandPlusResale = brandPlusResale
    dto.brandPlusLettings = brandPlusLettings
    dto.isHideReducedPropsFlag = hideReducedPropsFlag
    dto.address = address
    dto.summary = summary
    dto.telephoneNumbers = telephoneNumbers?.map { it.toLegacyDto() }?.toMutableList()
    return dto
}
