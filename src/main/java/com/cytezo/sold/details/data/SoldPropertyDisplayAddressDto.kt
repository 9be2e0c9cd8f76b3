/*
 * Address strings of a sold property; the mapper upper-cases country to choose England or
 * Scotland, and only addressId may be absent.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPropertyDisplayAddressDto(
    @JsonProperty("displayAddress") val displayAddress: String,
    @JsonProperty("uniqueAddressKey") val uniqueAddressKey: String,
    @JsonProperty("searchAddress") val searchAddress: String,
    @JsonProperty("country") val country: String,
    @JsonProperty("addressId") val addressId: String?,
)
