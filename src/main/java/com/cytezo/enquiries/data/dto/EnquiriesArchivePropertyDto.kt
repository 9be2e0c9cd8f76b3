/*
 * Holds one archived enquiry property as Jackson reads it from JSON, each field bound by
 * @JsonProperty to the key of the same name. Only propertyStatus and priceQualifier are nullable;
 * every other field is declared non-null.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Price comes in as preformatted displayPrice text and the age as timestampRelativeText, so
 * neither is held as a number or date here.
 */
data class EnquiriesArchivePropertyDto(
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
    @JsonProperty("propertyUrl")
    val propertyUrl: String,
    @JsonProperty("isPropertyAvailable")
    val isPropertyAvailable: Boolean,
)
