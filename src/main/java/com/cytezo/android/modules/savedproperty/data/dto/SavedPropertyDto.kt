package com.cytezo.android.modules.savedproperty.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A saved property as the saved-properties and lists services send it. Unknown fields are
 * ignored; Jackson fills a missing field with null (or false, 0), never with the defaults here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SavedPropertyDto(
    @JsonProperty("identifier") val identifier: Long,
    @JsonProperty("channel") val channel: String? = null,
    @JsonProperty("propertyUrl") val url: String? = null,
    @JsonProperty("bedrooms") val bedrooms: Int = 0,
    @JsonProperty("bathrooms") val bathrooms: Int = 0,
    @JsonProperty("photos") val photos: List<SavedPropertyPhotoDto>? = null,
    @JsonProperty("price") val price: SavedPropertyPriceDto,
    @JsonProperty("latitude") val latitude: Double? = null,
    @JsonProperty("longitude") val longitude: Double? = null,
    @JsonProperty("propertyType") val propertyType: String? = null,
    @JsonProperty("development") val development: Boolean = false,
    @JsonProperty("address") val address: String? = null,
    @JsonProperty("visible") val visible: Boolean? = null,
    @JsonProperty("propertyStatus") val propertyStatus: String? = null,
    @JsonProperty("userStatus") val userStatus: String? = null,
    @JsonProperty("addedOrReduced") val addedOrReduced: String? = null,
    @JsonProperty("telephoneNumber") val telephoneNumber: String? = null,
    @JsonProperty("countryCode") val countryCode: String? = null,
    @JsonProperty("branch") val branch: SavedPropertyBranchDto,
    @JsonProperty("note") val note: String? = null,
    @JsonProperty("commercial") val commercial: Boolean = false,
    @JsonProperty("overseas") val overseas: Boolean = false,
    @JsonProperty("favourite") val favourite: Boolean = false,
    @JsonProperty("inList") val inList: Boolean = false,
)

/**
 * Only the photo's url is read. The mapper turns the photo list into a list of these urls, in the
 * same order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SavedPropertyPhotoDto(
    @JsonProperty("url") val url: String,
)

/**
 * displayPrice is required and is passed on as the property's price. The qualifier is optional and
 * passed on as priceQualifier.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SavedPropertyPriceDto(
    @JsonProperty("displayPrice") val displayPrice: String,
    @JsonProperty("displayPriceQualifier") val displayPriceQualifier: String? = null,
)

/**
 * The branch's JSON key branchLogo is read into logoUrl. identifier, name and brandName are
 * required and are copied as they are into SavedPropertyBranch.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SavedPropertyBranchDto(
    @JsonProperty("identifier") val identifier: Long,
    @JsonProperty("name") val name: String,
    @JsonProperty("brandName") val brandName: String,
    @JsonProperty("branchLogo") val logoUrl: String? = null,
)
