/*
 * Holds one nearby sold property as Jackson binds it from JSON, with each field tied to its key by
 * an explicit property name.
 */
package com.cytezo.sold.tracked.data

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Bedrooms, bathrooms, image link and property type are the only fields declared nullable.
 */
data class SoldNearbyPropertyDto(
    @JsonProperty("soldPropertyUuid")
    val soldPropertyUuid: String,
    @JsonProperty("distance")
    val distance: Float,
    @JsonProperty("price")
    val price: NearbyPropertyPriceDto,
    @JsonProperty("address")
    val address: NearbyPropertyAddressDto,
    @JsonProperty("transactionDate")
    val transactionDate: String,
    @JsonProperty("url")
    val url: String,
    @JsonProperty("bedrooms")
    val bedrooms: Int?,
    @JsonProperty("bathrooms")
    val bathrooms: Int?,
    @JsonProperty("imgUrl")
    val imgUrl: String?,
    @JsonProperty("propertyType")
    val propertyType: String?,
)
