/*
 * Jackson-mapped JSON for one for-sale nearby property, with nested address and price objects;
 * bedrooms, bathrooms, sub-type and distance are nullable, while id, image URL, address and price
 * are not.
 */
package com.cytezo.sold.tracked.data

import com.fasterxml.jackson.annotation.JsonProperty

data class ForSaleNearbyPropertyDto(
    @JsonProperty("propertyId")
    val propertyId: Long,
    @JsonProperty("bedrooms")
    val bedrooms: Int?,
    @JsonProperty("bathrooms")
    val bathrooms: Int?,
    @JsonProperty("propertySubType")
    val propertySubType: String?,
    @JsonProperty("distance")
    val distance: Float?,
    @JsonProperty("imgUrl")
    val imgUrl: String,
    @JsonProperty("address")
    val address: NearbyPropertyAddressDto,
    @JsonProperty("price")
    val price: NearbyPropertyPriceDto,
)
