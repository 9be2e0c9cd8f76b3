/*
 * Describes one property in a phone-lead group: its photos, channel, pricing, type, room counts,
 * address and availability, each read from the same-named JSON key.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Price and timestamp are kept as plain strings rather than numeric or date types, so nothing here
 * formats or parses them; only propertyStatus and priceQualifier are declared nullable.
 */
data class EnquiriesPhoneLeadPropertyDto(
    @JsonProperty(value = "propertyId") val propertyId: Long,
    @JsonProperty(value = "photos") val photos: List<EnquiriesPhoneLeadPropertyPhotoDto>,
    @JsonProperty(value = "channel") val channel: String,
    @JsonProperty(value = "propertyStatus") val propertyStatus: String?,
    @JsonProperty(value = "transactionType") val transactionType: String,
    @JsonProperty(value = "displayPrice") val displayPrice: String,
    @JsonProperty(value = "priceQualifier") val priceQualifier: String?,
    @JsonProperty(value = "propertyType") val propertyType: String,
    @JsonProperty(value = "bedrooms") val bedrooms: Int,
    @JsonProperty(value = "bathrooms") val bathrooms: Int,
    @JsonProperty(value = "address") val address: String,
    @JsonProperty(value = "timestampRelativeText") val timestampRelativeText: String,
    @JsonProperty(value = "isPropertyAvailable") val isPropertyAvailable: Boolean
)
