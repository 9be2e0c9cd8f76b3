/*
 * Jackson binds one enquired-about property from JSON to this class, keyed by the name in each
 * @JsonProperty annotation. Its photos arrive as a nested list, each element mapped to
 * EnquiriesPropertyPhotoDto.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only propertyStatus, priceQualifier, actionText, nextStatus and nextStatusTitle are declared
 * nullable. The price arrives as preformatted displayPrice text, and the timestamp arrives as
 * relative text with a reason string rather than a number.
 */
data class EnquiriesPropertyDto(
    @JsonProperty("propertyId")
    val propertyId: Long,
    @JsonProperty("photos")
    val photos: List<EnquiriesPropertyPhotoDto>,
    @JsonProperty("channel")
    val channel: String,
    @JsonProperty("propertyStatus")
    val propertyStatus: String?,
    @JsonProperty("transactionType")
    val transactionType: String,
    @JsonProperty("displayPrice")
    val displayPrice: String,
    @JsonProperty("priceQualifier")
    val priceQualifier: String?,
    @JsonProperty("propertyType")
    val propertyType: String,
    @JsonProperty("bedrooms")
    val bedrooms: Int,
    @JsonProperty("bathrooms")
    val bathrooms: Int,
    @JsonProperty("address")
    val address: String,
    @JsonProperty("timestampRelativeText")
    val timestampRelativeText: String,
    @JsonProperty("timestampReason")
    val timestampReason: String,
    @JsonProperty("actionText")
    val actionText: String?,
    @JsonProperty("nextStatus")
    val nextStatus: String?,
    @JsonProperty("nextStatusTitle")
    val nextStatusTitle: String?,
    @JsonProperty("propertyUrl")
    val propertyUrl: String,
    @JsonProperty("isPropertyAvailable")
    val isPropertyAvailable: Boolean
)
