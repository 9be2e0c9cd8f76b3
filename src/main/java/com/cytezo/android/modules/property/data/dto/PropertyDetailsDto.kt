/*
 * Holds the shapes Jackson reads from the property details service, plus the body sent when saving
 * a buyer type. Each field is bound to its JSON key by @JsonProperty, so a Kotlin property can be
 * renamed without changing the wire format. Only PropertyDto and AnalyticsInfoDto are marked to
 * ignore keys they do not declare. The other classes carry no such annotation here, so how they
 * treat an extra key depends on the ObjectMapper's settings. Nullable types mark the values a
 * class can be built without.
 */
package com.cytezo.android.modules.property.data.dto

import com.cytezo.android.modules.property.domain.Station
import com.cytezo.android.modules.propertysearch.data.network.DisplayPriceDto
import com.cytezo.enquiries.data.dto.PhotoDto
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A property's details as the property details service sends them. Optional sections are null or
 * left out when the listing has none.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PropertyDto(
    @JsonProperty("identifier") val identifier: Long,
    @JsonProperty("development") val development: Boolean,
    @JsonProperty("buildToRent") val buildToRent: Boolean,
    @JsonProperty("address") val address: String,
    @JsonProperty("postcode") val postcode: String?,
    @JsonProperty("price") val price: DisplayValueDto,
    @JsonProperty("priceQualifier") val priceQualifier: String?,
    @JsonProperty("showPrice") val showPrice: Boolean,
    @JsonProperty("displayPrices") val displayPrices: List<DisplayPriceDto>,
    @JsonProperty("size") val size: DisplayValueDto,
    @JsonProperty("bedrooms") val bedrooms: Int,
    @JsonProperty("bathrooms") val bathrooms: Int,
    @JsonProperty("propertyType") val propertyType: String?,
    @JsonProperty("propertyDisplayType") val propertyDisplayType: String,
    @JsonProperty("status") val status: String?,
    @JsonProperty("listingUpdateReason") val listingUpdateReason: String,
    @JsonProperty("description") val description: String,
    @JsonProperty("disclaimer") val disclaimer: String,
    @JsonProperty("keyFeatures") val keyFeatures: List<String>,
    @JsonProperty("stations") val stations: List<Station>,
    @JsonProperty("photos") val photos: List<PhotoDto>,
    @JsonProperty("floorplans") val floorplans: List<FloorplanDto>,
    @JsonProperty("epcs") val epcs: List<EpcDto>,
    @JsonProperty("videoTours") val videoTours: List<VideoTourDto>,
    @JsonProperty("virtualTour") val virtualTour: String?,
    @JsonProperty("location") val location: LocationDto?,
    @JsonProperty("branch") val branch: BranchSummaryDto,
    @JsonProperty("brochures") val brochures: BrochuresDto?,
    @JsonProperty("saved") val saved: Boolean,
    @JsonProperty("inList") val inList: Boolean,
    @JsonProperty("note") val note: String?,
    @JsonProperty("enquiredTimestamp") val enquiredTimestamp: Long?,
    @JsonProperty("analyticsInfo") val analyticsInfo: AnalyticsInfoDto?,
    @JsonProperty("localPropertyTax") val localPropertyTax: LocalPropertyTaxDto,
    @JsonProperty("salesInfo") val salesInfo: SalesInfoDto?,
    @JsonProperty("lettings") val lettings: LettingInfoDto?,
    @JsonProperty("features") val features: FeaturesDto?,
    @JsonProperty("terminologyGuideUrl") val terminologyGuideUrl: String,
    @JsonProperty("terminologyGuideLink") val terminologyGuideLink: String?,
    @JsonProperty("schoolCheckerUrl") val schoolCheckerUrl: String?,
    @JsonProperty("propertyUrl") val propertyUrl: String?,
    @JsonProperty("mortgageInPrinciple") val mortgageInPrinciple: MortgageInPrincipleDto?,
    @JsonProperty("mortgageCalculator") val mortgageCalculator: MortgageCalculatorDto?,
    @JsonProperty("stampDutyCalculator") val stampDutyCalculator: StampDutyCalculatorDto?,
    @JsonProperty("affordability") val affordability: AffordabilityDto?,
    @JsonProperty("misInfo") val misInfo: MisInfoDto,
)

/**
 * A value in its main form and, where there is one, a second form (per week beside per month,
 * square metres beside square feet).
 */
data class DisplayValueDto(
    @JsonProperty("primary") val primary: String,
    @JsonProperty("secondary") val secondary: String?,
)

/**
 * type is YOUTUBE, VIMEO or anything else; the video id is given for the first two.
 */
data class VideoTourDto(
    @JsonProperty("type") val type: String,
    @JsonProperty("videoId") val videoId: String?,
    @JsonProperty("url") val url: String,
)

/**
 * The branch behind a listing. identifier, name and address are typed as required, while brandName
 * and logo may be null. Unlike PropertyDto, it is not marked to ignore unknown keys.
 */
data class BranchSummaryDto(
    @JsonProperty("identifier") val identifier: Long,
    @JsonProperty("name") val name: String,
    @JsonProperty("brandName") val brandName: String?,
    @JsonProperty("address") val address: String,
    @JsonProperty("logo") val logo: String?,
)

/**
 * A brochure's url, with a caption that may be null. A reader showing it needs a fallback label
 * for the null case.
 */
data class BrochureDto(
    @JsonProperty("url") val url: String,
    @JsonProperty("caption") val caption: String?,
)

/**
 * tenureType is FREEHOLD, LEASEHOLD, SHARE_OF_FREEHOLD or another tenure, shown as
 * tenureDisplayType; the lease fields come with the leasehold tenures.
 */
data class SalesInfoDto(
    @JsonProperty("tenureType") val tenureType: String,
    @JsonProperty("tenureDisplayType") val tenureDisplayType: String,
    @JsonProperty("estateCharge") val estateCharge: String?,
    @JsonProperty("groundRent") val groundRent: String?,
    @JsonProperty("annualServiceCharge") val annualServiceCharge: String?,
    @JsonProperty("lengthOfLease") val lengthOfLease: String?,
    @JsonProperty("sharedOwnership") val sharedOwnership: SharedOwnershipDto?,
)

/**
 * Both percentage and rent arrive as text, not numbers, so they can be shown as given but not
 * calculated with. SalesInfoDto holds this object as nullable, and when present both fields are
 * required.
 */
data class SharedOwnershipDto(
    @JsonProperty("percentage") val percentage: String,
    @JsonProperty("rent") val rent: String,
)

/**
 * A property's listed status, restrictions and access rights; alias is the value's code and
 * displayText its wording.
 */
data class ObligationsDto(
    @JsonProperty("listed") val listed: FeatureItemDto,
    @JsonProperty("restrictions") val restrictions: FeatureItemDto,
    @JsonProperty("privateAccess") val privateAccess: FeatureItemDto,
    @JsonProperty("publicAccess") val publicAccess: FeatureItemDto,
)

/**
 * The stamp duty calculator of a property: the price and country it starts from, the buyer type
 * the user saved and the result for it, when there is one.
 */
data class StampDutyCalculatorDto(
    @JsonProperty("price") val price: Long,
    @JsonProperty("country") val country: String,
    @JsonProperty("buyerType") val buyerType: String?,
    @JsonProperty("result") val result: StampDutyDto?,
)

data class StampDutyDto(
    @JsonProperty("taxTotal") val taxTotal: String,
    @JsonProperty("disclaimerText") val disclaimerText: String,
    @JsonProperty("validFromText") val validFromText: String,
    @JsonProperty("urlText") val urlText: String,
    @JsonProperty("urlLink") val urlLink: String,
)

/**
 * Its single field is written under the key buyerType. This is the same key the stamp duty query
 * sends and StampDutyCalculatorDto reads the saved buyer type from.
 */
data class SaveBuyerTypeBodyDto(
    @JsonProperty("buyerType") val buyerType: String,
)

/**
 * The values a property's analytics events carry, as text; any of them may be missing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AnalyticsInfoDto(
    @JsonProperty("propertyId") val propertyId: String?,
    @JsonProperty("branchId") val branchId: String?,
    @JsonProperty("imageCount") val imageCount: String?,
    @JsonProperty("floorplanCount") val floorplanCount: String?,
    @JsonProperty("beds") val beds: String?,
    @JsonProperty("postcode") val postcode: String?,
    @JsonProperty("propertyType") val propertyType: String?,
    @JsonProperty("propertySubType") val propertySubType: String?,
    @JsonProperty("added") val added: String?,
    @JsonProperty("price") val price: String?,
    @JsonProperty("tenure") val tenure: String?,
    @JsonProperty("bathrooms") val bathrooms: String?,
    @JsonProperty("sharedOwnership") val sharedOwnership: String?,
    @JsonProperty("electricity") val electricity: String?,
    @JsonProperty("broadband") val broadband: String?,
    @JsonProperty("water") val water: String?,
    @JsonProperty("sewerage") val sewerage: String?,
    @JsonProperty("heating") val heating: String?,
    @JsonProperty("accessibility") val accessibility: String?,
    @JsonProperty("parking") val parking: String?,
    @JsonProperty("garden") val garden: String?,
    @JsonProperty("floodHistory") val floodHistory: String?,
    @JsonProperty("floodDefences") val floodDefences: String?,
    @JsonProperty("floodRisk") val floodRisk: String?,
    @JsonProperty("listed") val listed: String?,
    @JsonProperty("restrictions") val restrictions: String?,
    @JsonProperty("privateAccess") val privateAccess: String?,
    @JsonProperty("publicAccess") val publicAccess: String?,
    @JsonProperty("videoProvider") val videoProvider: String?,
)
