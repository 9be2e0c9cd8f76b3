package com.cytezo.android.modules.search.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.cytezo.android.modules.propertysearch.data.network.DisplayPriceDto
import java.util.Date

/**
 * One property of a listing response. The JSON names follow the summary the listing service has
 * always sent (identifier, development, showMap, saved, hidden ...); unknown fields are skipped.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PropertySummaryDto(
    @JsonProperty("identifier") val identifier: Long,
    @JsonProperty("price") val price: Long = 0,
    @JsonProperty("displayPrices") val displayPrices: List<DisplayPriceDto>? = null,
    @JsonProperty("address") val address: String? = null,
    @JsonProperty("propertyType") val propertyType: String? = null,
    @JsonProperty("bedrooms") val bedrooms: Int = 0,
    @JsonProperty("status") val status: String? = null,
    @JsonProperty("latitude") val latitude: Double? = null,
    @JsonProperty("longitude") val longitude: Double? = null,
    @JsonProperty("showMap") val showMap: Boolean = false,
    @JsonProperty("development") val development: Boolean = false,
    @JsonProperty("hidden") val hidden: Boolean = false,
    @JsonProperty("saved") val saved: Boolean = false,
    @JsonProperty("premiumDisplay") val premiumDisplay: Boolean = false,
    @JsonProperty("featuredCustomer") val featuredCustomer: Boolean = false,
    @JsonProperty("autoEmailReasonType") val autoEmailReasonType: String? = null,
    @JsonProperty("sortDate") val sortDate: Date? = null,
    @JsonProperty("floorplanCount") val floorplanCount: Int = 0,
    @JsonProperty("thumbnailPhotos") val thumbnailPhotos: List<ThumbnailPhotoDto>? = null,
    @JsonProperty("matchingKeywords") val matchingKeywords: List<String>? = null,
    @JsonProperty("branch") val branch: BranchSummaryDto,
    @JsonProperty("enquiredTimestamp") val enquiredTimestamp: Long? = null,
)

/**
 * The branch that markets a search result.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BranchSummaryDto(
    @JsonProperty("identifier") val identifier: Long,
    @JsonProperty("name") val name: String,
    @JsonProperty("brandName") val brandName: String? = null,
    @JsonProperty("development") val development: Boolean = false,
    @JsonProperty("branchLogo") val branchLogo: String? = null,
    @JsonProperty("largeBranchLogo") val largeBranchLogo: String? = null,
    @JsonProperty("brandPlusResale") val brandPlusResale: Boolean = false,
    @JsonProperty("brandPlusLettings") val brandPlusLettings: Boolean = false,
    @JsonProperty("hideReducedPropsFlag") val hideReducedPropsFlag: Boolean = false,
    @JsonProperty("address") val address: String? = null,
    @JsonProperty("contactTelephoneNumber") val contactTelephoneNumber: String? = null,
)
