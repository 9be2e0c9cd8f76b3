/*
 * Converts the saved-properties service's data into domain values, and the user's sort, location
 * and property-type choices into query values. The class holds no state, so one instance can serve
 * any number of calls.
 */
package com.cytezo.android.modules.savedproperty.data

import com.cytezo.android.modules.savedproperty.data.dto.SavedPropertyDto
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.savedproperty.SavedProperty
import com.cytezo.domain.savedproperty.SavedPropertyBranch
import com.cytezo.domain.savedproperty.SavedPropertyLocation
import com.cytezo.domain.savedproperty.SavedPropertyPropertyType
import com.cytezo.domain.savedproperty.SavedPropertySort
import com.cytezo.domain.search.Ordinal

/**
 * GB is used both as the value of the UK location filter and as the country given to a property
 * that has no country code and is not overseas.
 */
private const val UK_COUNTRY_CODE = "GB"

/**
 * Maps saved properties between the saved-properties services and the domain, and the user's
 * sort and filters to the services' query values.
 */
class SavedPropertyDataMapper {

    /**
     * type and order are either both set or both null, because every branch of toSortParams fills
     * both or neither.
     */
    data class SortParams(val type: String?, val order: String?)

    /**
     * With no sort the service keeps its own order.
     */
    fun toSortParams(sort: SavedPropertySort?): SortParams = when (sort) {
        /**
         * Both price sorts use the same field and differ only in direction. For example,
         * PriceDescending gives (PRICE, DESCENDING), which puts the dearest first.
         */
        SavedPropertySort.PriceAscending -> SortParams(PRICE, ASCENDING)
        SavedPropertySort.PriceDescending -> SortParams(PRICE, DESCENDING)
        /**
         * Newest saved means descending by DATE_SAVED, so the most recently saved property comes
         * first.
         */
        SavedPropertySort.NewestSaved -> SortParams(DATE_SAVED, DESCENDING)
        SavedPropertySort.OldestSaved -> SortParams(DATE_SAVED, ASCENDING)
        SavedPropertySort.NewestListed -> SortParams(DATE_ADDED, DESCENDING)
        SavedPropertySort.OldestListed -> SortParams(DATE_ADDED, ASCENDING)
        null -> SortParams(null, null)
    }

    /**
     * UK is the only location, so the filter is either GB or null, and a null parameter is left
     * out of the request.
     */
    fun toCountryCode(location: SavedPropertyLocation?): String? = when (location) {
        SavedPropertyLocation.UK -> UK_COUNTRY_CODE
        null -> null
    }

    /**
     * This is a three-way value: true for residential, false for commercial, and null for no type
     * filter.
     */
    fun toResidential(propertyType: SavedPropertyPropertyType?): Boolean? = when (propertyType) {
        SavedPropertyPropertyType.Residential -> true
        SavedPropertyPropertyType.Commercial -> false
        null -> null
    }

    /**
     * result marks properties read from the user's favourites, which are all favourites whatever
     * the service's flag says.
     */
    fun toDomains(dtos: List<SavedPropertyDto>, result: Boolean = false): List<SavedProperty> =
        dtos.map { toDomain(it, result) }

    /**
     * isFavourite is true if either result or the DTO flag is true. isStillOnMarket is false only
     * when visible is explicitly false, so a missing flag counts as still on the market. Missing
     * photos, url or address become empty values. country uses countryCode if present. Otherwise
     * an overseas property gets an empty country and any other property gets GB. For example,
     * countryCode null with overseas false gives "GB".
     */
    fun toDomain(dto: SavedPropertyDto, result: Boolean = false): SavedProperty {
        // The channel is looked up once and used both as the channel and as the source of the
        // transaction type.
        val channel = Channel.findById(dto.channel)
        return SavedProperty(
            id = dto.identifier,
            isFavourite = result || dto.favourite,
            isInList = dto.inList,
            channel = channel,
            transactionType = channel.asTransactionType(),
            url = dto.url.orEmpty(),
            bedrooms = dto.bedrooms,
            bathrooms = dto.bathrooms,
            images = dto.photos.orEmpty().map { it.url },
            price = dto.price.displayPrice,
            priceQualifier = dto.price.displayPriceQualifier,
            latitude = dto.latitude?.let { Ordinal(it) },
            longitude = dto.longitude?.let { Ordinal(it) },
            propertyType = dto.propertyType,
            isDevelopment = dto.development,
            address = dto.address.orEmpty(),
            isStillOnMarket = dto.visible != false,
            propertyStatus = dto.propertyStatus,
            userStatus = dto.userStatus,
            addedOrReduced = dto.addedOrReduced,
            telephoneNumber = dto.telephoneNumber,
            country = dto.countryCode ?: if (dto.overseas) "" else UK_COUNTRY_CODE,
            branch = SavedPropertyBranch(
                id = dto.branch.identifier,
                name = dto.branch.name,
                brandName = dto.branch.brandName,
                logoUrl = dto.branch.logoUrl,
            ),
            note = dto.note,
            isCommercial = dto.commercial,
            isOverseas = dto.overseas,
        )
    }
}
