/*
 * Maps a PropertyDto field by field into the domain Property. The top-level mapping lives in
 * toProperty. Nested DTOs go through file-level extension functions, except the stamp duty
 * calculator, which needs the injected buyer type mapper and so is a member. Back-end codes are
 * matched against the constants at the end of the file, and the title constants label the
 * PropertyValue rows that toProperty builds.
 */
package com.cytezo.android.modules.property.data

import com.cytezo.android.modules.property.data.dto.AffordabilityDto
import com.cytezo.android.modules.property.data.dto.FeaturesDto
import com.cytezo.android.modules.property.data.dto.LettingInfoDto
import com.cytezo.android.modules.property.data.dto.LocalPropertyTaxDto
import com.cytezo.android.modules.property.data.dto.LocationDto
import com.cytezo.android.modules.property.data.dto.MortgageInPrincipleDto
import com.cytezo.android.modules.property.data.dto.PropertyDto
import com.cytezo.android.modules.property.data.dto.SalesInfoDto
import com.cytezo.android.modules.property.data.dto.StampDutyCalculatorDto
import com.cytezo.android.modules.property.data.dto.VideoTourDto
import com.cytezo.android.utils.DateUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.property.Affordability
import com.cytezo.domain.property.Brochure
import com.cytezo.domain.property.Brochures
import com.cytezo.domain.property.LettingInfo
import com.cytezo.domain.property.LocalPropertyTax
import com.cytezo.domain.property.Location
import com.cytezo.domain.property.LocationType
import com.cytezo.domain.property.MortgageCalculator
import com.cytezo.domain.property.MortgageInPrinciple
import com.cytezo.domain.property.MortgageInPrincipleLogoUrl
import com.cytezo.domain.property.MortgageInPrinciplePartner
import com.cytezo.domain.property.Property
import com.cytezo.domain.property.PropertyBranchSummary
import com.cytezo.domain.property.PropertyDisplayValue
import com.cytezo.domain.property.PropertyPhoto
import com.cytezo.domain.property.PropertyStatus
import com.cytezo.domain.property.PropertyValue
import com.cytezo.domain.property.RightsAndRestrictions
import com.cytezo.domain.property.SalesInfo
import com.cytezo.domain.property.SharedOwnership
import com.cytezo.domain.property.Specifications
import com.cytezo.domain.property.StampDutyCalculator
import com.cytezo.domain.property.StreetView
import com.cytezo.domain.property.VideoTour
import com.cytezo.domain.propertysearch.Channel
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.domain.search.DisplayPrice
import java.util.Date

/**
 * Turns the property details service's answer into a [Property]. The material information of a
 * listing (utilities, rights and restrictions) is kept only while that feature is on.
 */
class PropertyDtoMapper internal constructor(
    @Suppress("UNUSED_PARAMETER") dateUseCase: DateUseCase,
    private val buyerTypeMapper: StampDutyBuyerTypeMapper,
    private val analyticsMapper: PropertyAnalyticsMapper,
    private val remoteConfig: RemoteConfigUseCase,
) {

    /**
     * Derives the few values that are shared or gated up front, then builds Property in one call.
     */
    fun toProperty(dto: PropertyDto): Property {
        // The flag is read on every call, so a config change applies to the next property mapped;
        // while it is off, specifications and rightsAndRestrictions are null even when the DTO has
        // features.
        val materialInfo = remoteConfig.getConfig<RemoteConfig.MaterialInfo2024>().enabled
        // The same channel id also supplies transactionType below.
        val channel = Channel.findById(dto.misInfo.channel)
        // A blank brand becomes null, so the display name has no stray separator: brand "Acme"
        // with branch "Town" gives "Acme, Town", while a blank brand gives just "Town".
        val brandName = dto.branch.brandName?.takeIf { it.isNotBlank() }
        val localPropertyTax = dto.localPropertyTax.toDomain()
        // Blank priceQualifier, status, virtualTour and note strings become null; stations are
        // sorted by their natural order; enquiredTimestamp is read as epoch milliseconds by Date;
        // tenureInfo and sharedOwnershipInfo come from salesInfo directly rather than from the
        // mapped SalesInfo.
        return Property(
            identifier = dto.identifier,
            transactionType = TransactionType.fromType(dto.misInfo.channel),
            channel = channel,
            isDevelopment = dto.development,
            isBuildToRent = dto.buildToRent,
            address = dto.address,
            postcode = dto.postcode,
            price = PropertyDisplayValue(dto.price.primary, dto.price.secondary),
            priceQualifier = dto.priceQualifier?.takeIf { it.isNotBlank() },
            isShowPrice = dto.showPrice,
            displayPrices = dto.displayPrices.map { DisplayPrice(it.displayPrice, it.displayPriceQualifier) },
            size = PropertyDisplayValue(dto.size.primary, dto.size.secondary),
            bedrooms = dto.bedrooms,
            bathrooms = dto.bathrooms,
            propertyType = dto.propertyType,
            propertyDisplayType = dto.propertyDisplayType,
            status = PropertyStatus(dto.status?.takeIf { it.isNotBlank() }),
            listingUpdateReason = dto.listingUpdateReason,
            description = dto.description,
            disclaimer = dto.disclaimer,
            keyFeatures = dto.keyFeatures,
            stations = dto.stations.sorted(),
            photos = dto.photos.map { PropertyPhoto.Photo(it.url, it.maxSizeUrl, null, it.caption) },
            floorplans = dto.floorplans.map { PropertyPhoto.FloorPlan(it.url, it.thumbnailUrl, it.caption) },
            epcUrls = dto.epcs.map { it.url },
            videoTours = dto.videoTours.map { it.toDomain() },
            virtualTour = dto.virtualTour?.takeIf { it.isNotBlank() },
            location = dto.location?.toDomain(),
            branch = PropertyBranchSummary(
                identifier = dto.branch.identifier,
                name = dto.branch.name,
                brandName = brandName,
                displayName = listOfNotNull(brandName, dto.branch.name).joinToString(", "),
                address = dto.branch.address,
                logo = dto.branch.logo,
                hasBrandPlus = dto.misInfo.brandPlus,
            ),
            brochures = dto.brochures?.let { brochures ->
                Brochures(
                    showBrochureLead = brochures.showBrochureLead,
                    title = brochures.title,
                    items = brochures.brochures.map { Brochure(it.url, it.caption) },
                    isDeveloper = dto.development,
                )
            },
            isSaved = dto.saved,
            isInList = dto.inList,
            note = dto.note?.takeIf { it.isNotBlank() },
            enquiredDate = dto.enquiredTimestamp?.let { Date(it) },
            analyticsInfo = dto.analyticsInfo?.let(analyticsMapper::mapAnalytics),
            localPropertyTax = localPropertyTax,
            councilTaxInfo = (localPropertyTax as? LocalPropertyTax.CouncilTax)?.let { PropertyValue(COUNCIL_TAX, it.value) },
            domesticRates = (localPropertyTax as? LocalPropertyTax.DomesticRates)?.let { PropertyValue(DOMESTIC_RATES_TITLE, it.value) },
            tenureInfo = dto.salesInfo?.let { PropertyValue(TENURE, it.tenureDisplayType) },
            sharedOwnershipInfo = dto.salesInfo?.sharedOwnership?.let { PropertyValue(SHARED_OWNERSHIP, it.percentage) },
            salesInfo = dto.salesInfo?.toDomain(),
            lettingsInfo = dto.lettings?.toDomain(),
            specifications = dto.features?.takeIf { materialInfo }?.toSpecifications(),
            rightsAndRestrictions = dto.features?.takeIf { materialInfo }?.toRightsAndRestrictions(),
            terminologyGuideUrl = dto.terminologyGuideUrl,
            terminologyGuideLink = dto.terminologyGuideLink,
            schoolCheckerUrl = dto.schoolCheckerUrl,
            propertyUrl = dto.propertyUrl,
            mortgageInPrinciple = dto.mortgageInPrinciple?.toDomain(),
            mortgageCalculator = dto.mortgageCalculator?.let { MortgageCalculator(it.price, it.propertyTypeAlias) },
            stampDutyCalculator = dto.stampDutyCalculator?.toDomain(),
            affordability = dto.affordability?.toDomain(),
        )
    }

    /**
     * The buyer type goes through the injected mapper; the result is mapped only when present.
     */
    private fun StampDutyCalculatorDto.toDomain() = StampDutyCalculator(
        price = price,
        country = country,
        selectedGoal = buyerTypeMapper.toDomain(buyerType),
        result = result?.toDomain(),
    )
}

/**
 * A blank or null id falls through to Other with the url. The type is compared without regard to
 * case, so "youtube" with id "abc" gives YouTube("abc"), while type "YOUTUBE" with a blank id
 * gives Other(url).
 */
private fun VideoTourDto.toDomain(): VideoTour {
    val id = videoId?.takeIf { it.isNotBlank() }
    return when {
        id != null && type.equals(YOUTUBE, ignoreCase = true) -> VideoTour.YouTube(id)
        id != null && type.equals(VIMEO, ignoreCase = true) -> VideoTour.Vimeo(id)
        else -> VideoTour.Other(url)
    }
}

/**
 * Only a pin type equal to ACCURATE_POINT is Accurate; any other value is treated as Approximate.
 * Street view is kept only when present.
 */
private fun LocationDto.toDomain() = Location(
    type = if (pinType == ACCURATE_POINT) LocationType.Accurate else LocationType.Approximate,
    latitude = latitude,
    longitude = longitude,
    streetView = streetView?.let { StreetView(it.latitude, it.longitude, it.heading, it.pitch, it.zoom) },
)

/**
 * Only the DOMESTIC_RATES type gives domestic rates, which carry no status; any other type is read
 * as council tax with its status.
 */
private fun LocalPropertyTaxDto.toDomain(): LocalPropertyTax =
    if (type == DOMESTIC_RATES) {
        LocalPropertyTax.DomesticRates(value)
    } else {
        LocalPropertyTax.CouncilTax(value, status)
    }

/**
 * Freehold keeps its estate charge as given. Leasehold and share of freehold turn null ground
 * rent, service charge and lease length into empty strings, and only leasehold carries shared
 * ownership. An unknown tenure type keeps just its display text.
 */
private fun SalesInfoDto.toDomain(): SalesInfo = when (tenureType) {
    FREEHOLD -> SalesInfo.Freehold(tenureDisplayType, estateCharge)
    LEASEHOLD -> SalesInfo.Leasehold(
        tenureDisplayType = tenureDisplayType,
        groundRent = groundRent.orEmpty(),
        annualServiceCharge = annualServiceCharge.orEmpty(),
        lengthOfLease = lengthOfLease.orEmpty(),
        sharedOwnership = sharedOwnership?.let { SharedOwnership(it.percentage, it.rent) },
    )
    SHARE_OF_FREEHOLD -> SalesInfo.ShareOfFreehold(
        tenureDisplayType = tenureDisplayType,
        groundRent = groundRent.orEmpty(),
        annualServiceCharge = annualServiceCharge.orEmpty(),
        lengthOfLease = lengthOfLease.orEmpty(),
    )
    else -> SalesInfo.Other(tenureDisplayType)
}

/**
 * Copies the letting fields unchanged.
 */
private fun LettingInfoDto.toDomain() = LettingInfo(
    deposit = deposit,
    furnishDisplayType = furnishDisplayType,
    letDateAvailable = letDateAvailable,
    lettingFeesMessage = lettingFeesMessage,
)

/**
 * Each utility list is reduced to its display texts in the same order; the DTO's electricity
 * becomes electric.
 */
private fun FeaturesDto.toSpecifications() = Specifications(
    electric = electricity.map { it.displayText },
    water = water.map { it.displayText },
    sewerage = sewerage.map { it.displayText },
    heating = heating.map { it.displayText },
    accessibility = accessibility.map { it.displayText },
    garden = garden.map { it.displayText },
    broadband = broadband.map { it.displayText },
    parking = parking.map { it.displayText },
)

/**
 * isListed is true only when the listed alias equals LISTED; every other row keeps just its
 * display text, and flood risk is kept as a list.
 */
private fun FeaturesDto.toRightsAndRestrictions() = RightsAndRestrictions(
    isListed = obligations.listed.alias == LISTED,
    listed = obligations.listed.displayText,
    restrictions = obligations.restrictions.displayText,
    privateAccess = obligations.privateAccess.displayText,
    publicAccess = obligations.publicAccess.displayText,
    floodHistory = risks.floodHistory.displayText,
    floodDefences = risks.floodDefences.displayText,
    floodRisk = risks.floodRisk.map { it.displayText },
)

/**
 * Partner and partner logo are optional; the logo keeps separate light and dark URLs.
 */
private fun MortgageInPrincipleDto.toDomain() = MortgageInPrinciple(
    url = url,
    title = title,
    bullets = bullets,
    cta = cta,
    partner = partner?.let { partner ->
        MortgageInPrinciplePartner(
            name = partner.name,
            brandingText = partner.brandingText,
            logoUrl = partner.logoUrl?.let { MortgageInPrincipleLogoUrl(it.light, it.dark) },
        )
    },
)

/**
 * Copies the affordability rates, terms and deposit bounds unchanged.
 */
private fun AffordabilityDto.toDomain() = Affordability(
    price = price,
    disclaimer = disclaimer,
    averageInterestRate = averageInterestRate,
    exclusiveMinInterestRate = exclusiveMinInterestRate,
    maxInterestRate = maxInterestRate,
    defaultTermYears = defaultTermYears,
    minTermYears = minTermYears,
    maxTermYears = maxTermYears,
    defaultDepositPercentage = defaultDepositPercentage,
    minDepositPercentage = minDepositPercentage,
    maxDepositPercentage = maxDepositPercentage,
    depositPercentageHint = depositPercentageHint,
)

/**
 * Codes compared with back-end values: the location pin type here, then the tax type, tenure
 * types, listed alias and video types below.
 */
private const val ACCURATE_POINT = "ACCURATE_POINT"

private const val DOMESTIC_RATES = "DOMESTIC_RATES"

private const val FREEHOLD = "FREEHOLD"

private const val LEASEHOLD = "LEASEHOLD"

private const val SHARE_OF_FREEHOLD = "SHARE_OF_FREEHOLD"

private const val LISTED = "LISTED"

/**
 * Video types are matched without regard to case, unlike the other codes.
 */
private const val YOUTUBE = "YOUTUBE"

private const val VIMEO = "VIMEO"

/**
 * Titles for the PropertyValue rows built in toProperty.
 */
private const val TENURE = "Tenure"

private const val SHARED_OWNERSHIP = "Shared ownership"

private const val COUNCIL_TAX = "Council tax"

private const val DOMESTIC_RATES_TITLE = "Domestic rates"
