/*
 * Holds one sold property as read from the API's JSON.
 */
package com.cytezo.sold.results.data

import com.fasterxml.jackson.annotation.JsonProperty
import com.cytezo.sold.tracked.domain.UserProfileType

/**
 * The JSON key "uuid" binds to id, and latestTransaction is required while most other fields may
 * be absent; toPropertySummary in the mapper turns this into a SoldPropertySummary.
 */
data class SoldPricesPropertyDto(
    @JsonProperty("uuid") val id: String,
    @JsonProperty("latestTransaction") val latestTransaction: SoldPricesLastTransactionDto,
    @JsonProperty("address") val address: String,
    @JsonProperty("propertyType") val propertyType: String?,
    @JsonProperty("bedrooms") val bedrooms: Int?,
    @JsonProperty("bathrooms") val bathrooms: Int?,
    @JsonProperty("imageInfo") val imageInfo: SoldPricesPhotoDto?,
    @JsonProperty("tracked") val tracked: Boolean?,
    @JsonProperty("userProfile") val userProfile: UserProfileType?,
    @JsonProperty("location") val location: SoldPricesPropertyLocationDto?
)
