package com.cytezo.sold.details.data

import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.property.MortgageInPrinciple
import com.cytezo.domain.property.MortgageInPrincipleLogoUrl
import com.cytezo.domain.property.MortgageInPrinciplePartner
import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.domain.property.StreetView
import com.cytezo.sold.details.domain.AveragePriceSoldPropertyType
import com.cytezo.sold.details.domain.SoldProperty
import com.cytezo.sold.details.domain.SoldPropertyAskingPrice
import com.cytezo.sold.details.domain.SoldPropertyAverageDays
import com.cytezo.sold.details.domain.SoldPropertyAveragePrice
import com.cytezo.sold.details.domain.SoldPropertyAveragePriceEntry
import com.cytezo.sold.details.domain.SoldPropertyComparativeValuation
import com.cytezo.sold.details.domain.SoldPropertyDetails
import com.cytezo.sold.details.domain.SoldPropertyInfo
import com.cytezo.sold.details.domain.SoldPropertyLocalInsights
import com.cytezo.sold.details.domain.SoldPropertyPeak
import com.cytezo.sold.details.domain.SoldPropertyPreviousYearPrice
import com.cytezo.sold.details.domain.SoldPropertyTransaction
import com.cytezo.sold.details.domain.SoldPropertyTransactionChange
import com.cytezo.sold.details.domain.SoldPropertyValuation
import com.cytezo.sold.details.domain.Trend
import com.cytezo.sold.results.data.SoldPropertyDisclaimerDto
import com.cytezo.sold.results.data.toPropertyType
import com.cytezo.sold.results.data.toTenureType
import com.cytezo.sold.results.domain.SoldInformationDisclaimerType
import com.cytezo.sold.results.domain.SoldPropertyDisclaimer
import com.cytezo.sold.tracked.data.ForSaleNearbyPropertyDto
import com.cytezo.sold.tracked.data.SoldNearbyPropertyDto
import com.cytezo.sold.tracked.domain.CountryType
import com.cytezo.sold.tracked.domain.ForSaleNearbyProperty
import com.cytezo.sold.tracked.domain.NearbyPropertyPrice
import com.cytezo.sold.tracked.domain.SoldNearbyProperty
import com.cytezo.sold.tracked.domain.UserMortgageType
import com.cytezo.sold.tracked.domain.UserProfileType

private const val PIN_TYPE_ACCURATE = "ACCURATE_POINT"

private const val DISCLAIMER_REGISTERS_OF_SCOTLAND = "ROS"

private const val DISCLAIMER_LAND_REGISTRY = "LR"

private const val TREND_UP = "UP"

private const val CHANGE_DECREASE = "DECREASE"

private const val CHANGE_INCREASE = "INCREASE"

private const val DETACHED = "DETACHED"

private const val SEMI_DETACHED = "SEMI_DETACHED"

private const val BUNGALOW = "BUNGALOW"

private const val TERRACED = "TERRACED"

private const val FLATS = "FLATS"

private const val ALL_PROPERTIES = "ALL_PROPERTIES"

class SoldPropertyDataMapper(
    remoteConfig: RemoteConfigUseCase
) {
    /**
     * Each flag is read from remote config on first access and then cached for the life of this
     * mapper, so an existing instance does not see later config changes; this one gates
     * propertyInfo.
     */
    private val trackAPropertyEnabled by lazy {
        remoteConfig.getConfig(RemoteConfig.TrackAProperty::class.java).enabled
    }

    /**
     * Gates both localInsights here and comparativeValuation inside property info, so turning it
     * off nulls both.
     */
    private val trackAPropertyNestedTabEnabled by lazy {
        remoteConfig.getConfig(RemoteConfig.TrackAProperty::class.java).nestedTabsEnabled
    }

    /**
     * Gates both nearby carousels; when false, both nearby fields are null even if the caller
     * passed non-empty lists.
     */
    private val nearbyCarouselsEnabled by lazy {
        remoteConfig.getConfig(RemoteConfig.TrackAProperty::class.java).nearbyCarouselsEnabled
    }

    /**
     * The nearby lists are taken from the caller rather than from dto, and a gated section becomes
     * null, not empty, when its flag is off.
     */
    fun toDomain(
        dto: SoldPropertyDto,
        forSaleNearbyProperties: List<ForSaleNearbyPropertyDto>,
        soldNearbyProperties: List<SoldNearbyPropertyDto>
    ): SoldProperty {
        // Any pin type other than ACCURATE_POINT, including an unrecognised one, marks the
        // location approximate; a disclaimer source of ROS marks every transaction Scottish, which
        // drops its tenure; a missing oavEnabled becomes false.
        return SoldProperty(
            trackPropertyUrl = dto.detailUrl,
            encryptedUprn = dto.encryptedUprn,
            propertyType = dto.propertyType?.toPropertyType(),
            displayAddress = dto.address.displayAddress,
            addressId = dto.address.addressId,
            uniqueAddressKey = dto.address.uniqueAddressKey,
            searchAddress = dto.address.searchAddress,
            oavEnabled = dto.oavEnabled ?: false,
            isApproximateLocation = dto.location.pinType != "ACCURATE_POINT",
            latitude = dto.location.latitude,
            longitude = dto.location.longitude,
            transactions = dto.transactions.map { transactionsDto ->
                transactionsDto.toDomain(
                    isScottish = dto.disclaimerSource == "ROS"
                )
            },
            details = dto.propertyDetails.toDomain(),
            localInsights = dto.localInsights.takeIf { trackAPropertyNestedTabEnabled }?.toDomain(),
            disclaimer = dto.disclaimer.toDomain(dto.disclaimerSource),
            propertyInfo = dto.propertyInfo.takeIf { trackAPropertyEnabled }?.toDomain(),
            country = dto.address.country.mapCountry(),
            mortgageInPrinciple = dto.mortgageInPrinciple?.toDomain(),
            forSaleNearbyProperties = forSaleNearbyProperties
                .takeIf { nearbyCarouselsEnabled }
                ?.toDomain(),
            soldNearbyProperties = soldNearbyProperties
                .takeIf { nearbyCarouselsEnabled }
                ?.toNearbySoldDomain()
        )
    }

    /**
     * pushNotification is compared with true, so a null value becomes false, while
     * emailNotification passes through unchanged; the profile and mortgage strings go through the
     * case-insensitive mappers below.
     */
    private fun SoldPropertyInfoDto.toDomain(): SoldPropertyInfo {
        return SoldPropertyInfo(
            trackerId = trackerId,
            tracked = this.tracked,
            valuation = valuation?.toDomain(),
            userProfile = this.userProfile.mapUserProfile(),
            userMortgage = this.userMortgage.mapUserMortgage(),
            emailNotification = this.emailNotification,
            pushNotification = this.pushNotification == true,
            comparativeValuation = this.comparativeValuation
                .takeIf { trackAPropertyNestedTabEnabled }
                ?.toDomain(),
        )
    }

    private fun SoldPropertyValuationDto.toDomain() = SoldPropertyValuation(
        lowerValue = lowerValue,
        medianValue = medianValue,
        upperValue = upperValue,
        valuationTimeStamp = valuationTimeStamp,
        medianValuationDifference = medianValuationDifference,
        percentageMedianValuationDifference = percentageMedianValuationDifference,
        valuationDifferenceSinceLastSold = valuationDifferenceSinceLastSold,
        percentageValuationDifferenceSinceLastSold = percentageValuationDifferenceSinceLastSold,
        floorArea = floorArea,
        yearBuilt = yearBuilt
    )

    private fun SoldPropertyComparativeValuationDto.toDomain() = SoldPropertyComparativeValuation(
        lowerValue = lowerValue,
        medianValue = medianValue,
        upperValue = upperValue
    )

    /**
     * Public, so it can be called wherever this mapper is in scope as receiver; tenure is null for
     * Scottish transactions whatever the DTO holds, and price and date come from displayPrice and
     * displayDeedDate.
     */
    fun SoldPropertyTransactionDto.toDomain(isScottish: Boolean) = SoldPropertyTransaction(
        transactionId = transactionId,
        salePrice = displayPrice,
        tenure = tenure.takeIf { !isScottish }?.toTenureType(),
        change = toTransactionChange(),
        date = displayDeedDate
    )

    /**
     * A null priceChange wins over changeType, giving NoChange even for INCREASE; otherwise the
     * exact, case-sensitive changeType picks the variant, and any other value falls back to
     * NoChange. Example: priceChange 5000 with DECREASE gives Decrease(5000).
     */
    private fun SoldPropertyTransactionDto.toTransactionChange(): SoldPropertyTransactionChange {
        return when {
            priceChange == null -> SoldPropertyTransactionChange.NoChange
            changeType == "INCREASE" -> SoldPropertyTransactionChange.Increase(priceChange)
            changeType == "DECREASE" -> SoldPropertyTransactionChange.Decrease(priceChange)
            else -> SoldPropertyTransactionChange.NoChange
        }
    }

    /**
     * A null DTO yields null details, and both a null and an empty soldPropertyLastListed become
     * null.
     */
    private fun SoldPropertyDetailsDto?.toDomain(): SoldPropertyDetails? {
        if (this == null) return null
        return SoldPropertyDetails(
            id = id,
            bedrooms = bedrooms,
            bathrooms = bathrooms,
            images = images.map {
                // The DTO has a single URL per image, so it fills url, maxSizeUrl and resizedUrl
                // alike.
                PropertyPhoto.Photo(
                    url = it.url,
                    maxSizeUrl = it.url,
                    resizedUrl = it.url,
                    caption = it.caption
                )
            },
            floorplans = floorplans.map {
                // Floor plans keep only the original URL, with no resized variant.
                PropertyPhoto.FloorPlan(
                    url = it.url,
                    resizedUrl = null,
                    caption = it.caption
                )
            },
            streetView = streetView.toDomain(),
            soldPropertyLastListed = soldPropertyLastListed.takeIf { !it.isNullOrEmpty() },
        )
    }

    /**
     * Each of the five sections is mapped on its own and is null when its part of the DTO is null.
     */
    private fun SoldPropertyLocalInsightsDto?.toDomain(): SoldPropertyLocalInsights? {
        if (this == null) return null
        return SoldPropertyLocalInsights(
            averageDays = averageDays?.let {
                // An entry without daysToSell is dropped entirely, even when outcode and soldDate
                // are present.
                it.daysToSell?.let { days ->
                    SoldPropertyAverageDays(
                        outcode = it.outcode,
                        daysToSell = days.toInt(),
                        soldDate = it.soldDate
                    )
                }
            },
            askingPrice = askingPrice?.let {
                // askingPrice, previousYearPrice and peak all derive their trend from
                // percentageChange and the raw trend string through toTrend.
                SoldPropertyAskingPrice(
                    percentageChange = it.percentageChange,
                    trend = it.percentageChange.toTrend(it.trend),
                    monthBefore = it.monthBefore
                )
            },
            previousYearPrice = previousYearPrice?.let {
                SoldPropertyPreviousYearPrice(
                    percentageChange = it.percentageChange,
                    trend = it.percentageChange.toTrend(it.trend)
                )
            },
            peak = peak?.let {
                SoldPropertyPeak(
                    percentageChange = it.percentageChange,
                    trend = it.percentageChange.toTrend(it.trend),
                    peakYear = it.peakYear,
                    peakValue = it.peakValue
                )
            },
            averagePrice = averagePrice?.let {
                // majorityOfPropertiesSold is kept even when it maps to UNKNOWN, whereas list
                // entries whose type maps to UNKNOWN are removed. Example: entries for FLATS and
                // COTTAGE give a list holding only the FLATS entry.
                SoldPropertyAveragePrice(
                    majorityOfPropertiesSold = mapPropertyType(it.majorityOfPropertiesSold),
                    averageSoldPrice = it.averageSoldPrice.mapNotNull { averagePriceSoldEntryDto ->
                        averagePriceSoldEntryDto.propertyType
                            .let(::mapPropertyType)
                            .takeIf { it != AveragePriceSoldPropertyType.UNKNOWN }
                            ?.let { propertyType ->
                                SoldPropertyAveragePriceEntry(
                                    propertyType,
                                    averagePriceSoldEntryDto.value
                                )
                            }
                    }
                )
            }
        )
    }

    /**
     * A null street view stays null; otherwise all five camera fields are copied one to one.
     */
    private fun SoldPropertyStreetViewDto?.toDomain(): StreetView? {
        if (this == null) return null
        return StreetView(
            latitude = latitude,
            longitude = longitude,
            heading = heading,
            pitch = pitch,
            zoom = zoom
        )
    }

    private fun SoldPropertyDisclaimerDto.toDomain(source: String?): SoldPropertyDisclaimer {
        return SoldPropertyDisclaimer(
            type = source.toDisclaimerType()!!,
            earliestTransaction = earliestTransaction,
            mostRecentTransaction = mostRecentTransaction,
            lastLoadDate = lastLoadDate
        )
    }

    /**
     * Matching is exact and case-sensitive, unlike the profile, mortgage and country mappers.
     */
    private fun String?.toDisclaimerType(): SoldInformationDisclaimerType? {
        return when (this) {
            "LR" -> SoldInformationDisclaimerType.LandRegistry
            "ROS" -> SoldInformationDisclaimerType.RegistersOfScotland
            else -> {
                null
            }
        }
    }

    /**
     * Upper-cases the value first, so home_owner and HOME_OWNER both map to HOME_OWNER; any
     * unrecognised value becomes UNSPECIFIED.
     */
    private fun String.mapUserProfile() = when (this.uppercase()) {
        "TENANT" -> UserProfileType.TENANT
        "HOME_OWNER" -> UserProfileType.HOME_OWNER
        "LANDLORD" -> UserProfileType.LANDLORD
        "RENTING_PROPERTY" -> UserProfileType.RENTING_PROPERTY
        "PREFER_NOT_TO_SAY" -> UserProfileType.PREFER_NOT_TO_SAY
        "BUYING_PROPERTY" -> UserProfileType.BUYING_PROPERTY
        "CURIOUS" -> UserProfileType.CURIOUS
        else -> UserProfileType.UNSPECIFIED
    }

    /**
     * Uses the same case-insensitive matching; an explicit UNSPECIFIED and any unknown value both
     * map to UNSPECIFIED.
     */
    private fun String.mapUserMortgage() = when (this.uppercase()) {
        "PREFER_NOT_TO_SAY" -> UserMortgageType.PREFER_NOT_TO_SAY
        "HAVE_MORTGAGE" -> UserMortgageType.HAVE_MORTGAGE
        "UNSPECIFIED" -> UserMortgageType.UNSPECIFIED
        "OWN_PROPERTY" -> UserMortgageType.OWN_PROPERTY
        else -> UserMortgageType.UNSPECIFIED
    }

    /**
     * Upper-cases the value before matching, so Scotland maps to SCOTLAND.
     */
    private fun String.mapCountry() = when (this.uppercase()) {
        "ENGLAND" -> CountryType.ENGLAND
        "SCOTLAND" -> CountryType.SCOTLAND
        // Any other country defaults to England.
        else -> CountryType.ENGLAND
    }

    /**
     * Unlike the mappers above, this one does not upper-case, so flats maps to UNKNOWN; null also
     * maps to UNKNOWN.
     */
    private fun mapPropertyType(propertyType: String?) = when (propertyType) {
        "ALL_PROPERTIES" -> AveragePriceSoldPropertyType.ALL_PROPERTIES
        "BUNGALOW" -> AveragePriceSoldPropertyType.BUNGALOW
        "TERRACED" -> AveragePriceSoldPropertyType.TERRACED
        "FLATS" -> AveragePriceSoldPropertyType.FLATS
        "SEMI_DETACHED" -> AveragePriceSoldPropertyType.SEMI_DETACHED
        "DETACHED" -> AveragePriceSoldPropertyType.DETACHED
        else -> AveragePriceSoldPropertyType.UNKNOWN
    }

    /**
     * Renames destinationUrl to url and bannerHeadingText to title; a null partner stays null.
     */
    private fun SoldMortgageInPrincipleDto.toDomain(): MortgageInPrinciple {
        return MortgageInPrinciple(
            url = destinationUrl,
            title = bannerHeadingText,
            bullets = bullets,
            cta = cta,
            partner = partner?.toDomain()
        )
    }

    /**
     * A partner without logo URLs keeps a null logoUrl.
     */
    private fun SoldMortgageInPrinciplePartnerDto.toDomain(): MortgageInPrinciplePartner {
        return MortgageInPrinciplePartner(
            name = lenderName,
            brandingText = logoTagText,
            logoUrl = logoUrl?.toDomain()
        )
    }

    /**
     * The dark-mode URL comes from logoUrlDarkMode.
     */
    private fun SoldMortgageInPrincipleLogoUrlDto.toDomain(): MortgageInPrincipleLogoUrl {
        return MortgageInPrincipleLogoUrl(
            light = light,
            dark = logoUrlDarkMode
        )
    }

    /**
     * A zero percentageChange wins, giving NO_CHANGE whatever the trend string says; otherwise
     * only the exact string UP gives UP, and anything else, including null, gives DOWN. Example:
     * 3.2 with UP gives UP, -1.5 with null gives DOWN, 0.0 with UP gives NO_CHANGE.
     */
    private fun Double.toTrend(trend: String?): Trend {
        return when {
            this == 0.0 -> Trend.NO_CHANGE
            trend == "UP" -> Trend.UP
            else -> Trend.DOWN
        }
    }

    /**
     * Keeps only the display address of each nearby listing and rebuilds its price, preserving the
     * order of the input list.
     */
    private fun List<ForSaleNearbyPropertyDto>.toDomain() = map {
        ForSaleNearbyProperty(
            propertyId = it.propertyId,
            address = it.address.displayAddress,
            price = NearbyPropertyPrice(
                primaryPrice = it.price.primaryPrice,
                displayPriceQualifier = it.price.displayPriceQualifier,
            ),
            bedrooms = it.bedrooms,
            bathrooms = it.bathrooms,
            imgUrl = it.imgUrl,
            propertySubType = it.propertySubType,
            distance = it.distance,
        )
    }

    /**
     * Mirrors the for-sale mapper but also carries the sold uuid, transaction date and URL.
     */
    private fun List<SoldNearbyPropertyDto>.toNearbySoldDomain() = map {
        SoldNearbyProperty(
            soldPropertyUuid = it.soldPropertyUuid,
            address = it.address.displayAddress,
            price = NearbyPropertyPrice(
                primaryPrice = it.price.primaryPrice,
                displayPriceQualifier = it.price.displayPriceQualifier,
            ),
            bedrooms = it.bedrooms,
            bathrooms = it.bathrooms,
            imgUrl = it.imgUrl,
            propertyType = it.propertyType,
            distance = it.distance,
            transactionDate = it.transactionDate,
            url = it.url,
        )
    }
}
