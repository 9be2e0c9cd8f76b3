/*
 * Carries one tracked property as a Jackson-mapped JSON object, pairing the tracker with its
 * address, valuation, notification setting and sold-property details. Each @JsonProperty pins the
 * JSON key, so renaming a Kotlin property leaves the wire name unchanged.
 */
package com.cytezo.sold.tracked.data

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Timestamps stay raw strings and are not parsed here; valuation is a whole-number Long, while
 * listing ID, images, address and location are nullable.
 */
data class TrackedPropertyDto(
    @JsonProperty("trackerId")
    val trackerId: String,
    @JsonProperty("addressId")
    val addressId: String?,
    @JsonProperty("country")
    val country: String?,
    @JsonProperty("propertyListingId")
    val propertyListingId: Long?,
    @JsonProperty("displayAddress")
    val displayAddress: String,
    @JsonProperty("updatedTimeStamp")
    val updatedTimeStamp: String,
    @JsonProperty("valuation")
    val valuation: Long,
    @JsonProperty("valuationTimeStamp")
    val valuationTimeStamp: String?,
    @JsonProperty("valuationLastUpdated")
    val valuationLastUpdated: String?,
    @JsonProperty("userProfile")
    val userProfile: String,
    @JsonProperty("emailNotification")
    val emailNotification: Boolean,
    @JsonProperty("soldPropertyUuid")
    val soldPropertyUuid: String,
    @JsonProperty("soldPropertyImageUrls")
    val soldPropertyImageUrls: List<String>?,
    @JsonProperty("location")
    val location: TrackedPropertyLocationDto?,
)
