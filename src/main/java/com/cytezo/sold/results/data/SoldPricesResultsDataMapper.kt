package com.cytezo.sold.results.data

import com.cytezo.domain.propertysearch.PropertyType
import com.cytezo.domain.propertysearch.TenureType
import com.cytezo.domain.sold.DateSold
import com.cytezo.sold.results.domain.SoldInformationDisclaimerType
import com.cytezo.sold.results.domain.SoldPricesSort
import com.cytezo.sold.results.domain.SoldProperties
import com.cytezo.sold.results.domain.SoldPropertyDisclaimer
import com.cytezo.sold.results.domain.SoldPropertyLocation
import com.cytezo.sold.results.domain.SoldPropertySummary
import com.cytezo.sold.tracked.domain.UserProfileType

class SoldPricesResultsDataMapper {

    /**
     * Builds cumulative paging state: properties from earlier pages come first and this page's are
     * appended, so 20 held plus a 20-item page gives 40. Count, disclaimers and hasNext come only
     * from the latest response, and sortValue is passed back unchanged.
     */
    fun toDomain(
        currentState: List<SoldPropertySummary>,
        dto: SoldPricesResultsDto,
        sortValue: SoldPricesSort
    ): SoldProperties =
        SoldProperties.Data(
            sortValue = sortValue,
            resultCount = dto.count,
            disclaimers = dto.disclaimerDates.toDomain(),
            hasNext = dto.pagination.hasNext,
            propertiesInput = currentState + dto.properties.map {
                // Scotland is decided once per response, from whether a Registers of Scotland
                // disclaimer is present, so when it is present every property in this page loses
                // its tenure.
                it.toPropertySummary(
                    resultsInScotland = dto.disclaimerDates.registersOfScotland != null
                )
            }
        )

    /**
     * A null or unsupported type fails the set check and yields null, so no property-type filter
     * is sent instead of toRequest throwing; FLAT gives "FLAT".
     */
    fun propertyTypeToRequest(propertyType: PropertyType?) =
        if (supportedPropertyTypes.contains(propertyType)) {
            propertyType?.toRequest()
        } else {
            null
        }

    /**
     * Same guard as for property types: only Freehold and Leasehold pass, and null or anything
     * else becomes null.
     */
    fun tenureTypeToRequest(tenureType: TenureType?) =
        if (supportedTenureTypes.contains(tenureType)) {
            tenureType?.toRequest()
        } else {
            null
        }

    /**
     * Turns the chosen window into whole years for soldIn, so LastFiveYears gives 5; null sends no
     * soldIn. The when has no else, so a new DateSold value fails to compile until it is mapped
     * here.
     */
    fun dateSoldToRequest(dateSold: DateSold?) =
        when (dateSold) {
            null -> null
            DateSold.LastYear -> 1
            DateSold.LastTwoYears -> 2
            DateSold.LastThreeYears -> 3
            DateSold.LastFiveYears -> 5
            DateSold.LastTenYears -> 10
            DateSold.LastFifteenYears -> 15
            DateSold.LastTwentyYears -> 20
            DateSold.LastThirtyYears -> 30
        }

    /**
     * Must stay paired with toSortOrder: both price sorts share the PRICE field and differ only in
     * direction, so LowestPrice becomes PRICE ASC and HighestPrice becomes PRICE DESC.
     */
    fun toSortBy(sort: SoldPricesSort) = when (sort) {
        SoldPricesSort.LastSold -> "DEED_DATE"
        SoldPricesSort.LowestPrice,
        SoldPricesSort.HighestPrice -> "PRICE"
        SoldPricesSort.Address -> "ADDRESS"
    }

    /**
     * LastSold is descending, so the latest deed date comes first; Address sorts ascending.
     */
    fun toSortOrder(sort: SoldPricesSort) = when (sort) {
        SoldPricesSort.LastSold,
        SoldPricesSort.HighestPrice -> "DESC"
        SoldPricesSort.LowestPrice,
        SoldPricesSort.Address -> "ASC"
    }
}

/**
 * These sets gate the request converters; each member also needs a branch in the matching
 * toRequest, or that call throws.
 */
internal val supportedPropertyTypes = setOf(
    PropertyType.DETACHED, PropertyType.SEMI_DETACHED, PropertyType.TERRACED, PropertyType.FLAT
)

internal val supportedTenureTypes = setOf(TenureType.Freehold, TenureType.Leasehold)

/**
 * Maps one API property to a summary; location is kept only when the DTO has one, and propertyType
 * and tenure strings that don't parse become null.
 */
internal fun SoldPricesPropertyDto.toPropertySummary(
    resultsInScotland: Boolean,
): SoldPropertySummary = SoldPropertySummary(
    id = id,
    location = location?.let { location ->
        SoldPropertyLocation(
            latitude = location.latitude,
            longitude = location.longitude,
        )
    },
    displayPrice = latestTransaction.displayPrice,
    dateSold = latestTransaction.dateSold,
    // Tenure is left out for results in Scotland
    tenureType = latestTransaction.tenure.toTenureType().takeUnless { resultsInScotland },
    propertyType = propertyType?.toPropertyType(),
    address = address,
    bedrooms = bedrooms,
    bathrooms = bathrooms,
    propertyImageUrl = imageInfo?.url,
    userProfile = userProfile,
)

/**
 * The hyphenated variant is accepted only when parsing responses; requests always send the
 * underscore form.
 */
private const val PROPERTY_TYPE_FLAT = "FLAT"
private const val PROPERTY_TYPE_SEMI_DETACHED = "SEMI_DETACHED"
private const val PROPERTY_TYPE_SEMI_DETACHED_VARIANT = "SEMI-DETACHED"
private const val PROPERTY_TYPE_DETACHED = "DETACHED"
private const val PROPERTY_TYPE_TERRACED = "TERRACED"

/**
 * Reached only through propertyTypeToRequest, whose set check keeps the else branch from firing.
 */
private fun PropertyType.toRequest(): String = when (this) {
    PropertyType.DETACHED -> PROPERTY_TYPE_DETACHED
    PropertyType.SEMI_DETACHED -> PROPERTY_TYPE_SEMI_DETACHED
    PropertyType.TERRACED -> PROPERTY_TYPE_TERRACED
    PropertyType.FLAT -> PROPERTY_TYPE_FLAT
    else -> throw IllegalArgumentException("Sold Prices does not support this property type: $this")
}

/**
 * Ignores case, so "Semi-Detached" and "semi_detached" both give SEMI_DETACHED; any other text
 * gives null.
 */
fun String.toPropertyType(): PropertyType? = when {
    this.equals(PROPERTY_TYPE_DETACHED, ignoreCase = true) -> PropertyType.DETACHED
    this.equals(PROPERTY_TYPE_SEMI_DETACHED, ignoreCase = true) -> PropertyType.SEMI_DETACHED
    this.equals(PROPERTY_TYPE_SEMI_DETACHED_VARIANT, ignoreCase = true) -> PropertyType.SEMI_DETACHED
    this.equals(PROPERTY_TYPE_TERRACED, ignoreCase = true) -> PropertyType.TERRACED
    this.equals(PROPERTY_TYPE_FLAT, ignoreCase = true) -> PropertyType.FLAT
    else -> null
}

private const val TENURE_TYPE_FREEHOLD = "FREEHOLD"
private const val TENURE_TYPE_LEASEHOLD = "LEASEHOLD"

/**
 * Reached only after the supportedTenureTypes check, so the else branch does not fire from that
 * path.
 */
private fun TenureType.toRequest(): String = when (this) {
    TenureType.Freehold -> TENURE_TYPE_FREEHOLD
    TenureType.Leasehold -> TENURE_TYPE_LEASEHOLD
    else -> throw IllegalArgumentException("Sold Prices does not support this tenure type: $this")
}

/**
 * The receiver may be null; Kotlin's nullable equals returns false for null against a literal, so
 * a missing tenure falls through to null, as does any unknown text.
 */
fun String?.toTenureType(): TenureType? = when {
    this.equals(TENURE_TYPE_FREEHOLD, ignoreCase = true) -> TenureType.Freehold
    this.equals(TENURE_TYPE_LEASEHOLD, ignoreCase = true) -> TenureType.Leasehold
    else -> null
}

/**
 * Builds zero, one or two disclaimers, one for each registry block present; setOfNotNull drops
 * absent blocks, so a DTO with neither gives an empty set.
 */
internal fun SoldPropertyDisclaimerDatesDto.toDomain(): Set<SoldPropertyDisclaimer> =
    setOfNotNull(
        landRegistry?.let { landRegistryDisclaimer ->
            SoldPropertyDisclaimer(
                type = SoldInformationDisclaimerType.LandRegistry,
                earliestTransaction = landRegistryDisclaimer.earliestTransaction,
                mostRecentTransaction = landRegistryDisclaimer.mostRecentTransaction,
                lastLoadDate = landRegistryDisclaimer.lastLoadDate,
            )
        },
        registersOfScotland?.let { registersOfScotlandDisclaimer ->
            SoldPropertyDisclaimer(
                type = SoldInformationDisclaimerType.RegistersOfScotland,
                earliestTransaction = registersOfScotlandDisclaimer.earliestTransaction,
                mostRecentTransaction = registersOfScotlandDisclaimer.mostRecentTransaction,
                lastLoadDate = registersOfScotlandDisclaimer.lastLoadDate,
            )
        },
    )

/**
 * Sort field and direction strings that match the values toSortBy and toSortOrder return.
 */
private const val SORT_BY_ADDRESS = "ADDRESS"
private const val SORT_BY_LAST_SOLD = "DEED_DATE"
private const val SORT_BY_PRICE = "PRICE"
private const val SORT_ORDER_ASCENDING = "ASC"
private const val SORT_ORDER_DESCENDING = "DESC"
