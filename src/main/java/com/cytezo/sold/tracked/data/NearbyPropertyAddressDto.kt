/*
 * Jackson-mapped address of a nearby property, holding only its display text.
 */
package com.cytezo.sold.tracked.data

import com.fasterxml.jackson.annotation.JsonProperty

data class NearbyPropertyAddressDto(
    @JsonProperty("displayAddress")
    val displayAddress: String,
)
