/*
 * Jackson-mapped price of a nearby property: the display price text plus an optional qualifier.
 */
package com.cytezo.sold.tracked.data

import com.fasterxml.jackson.annotation.JsonProperty

data class NearbyPropertyPriceDto(
    @JsonProperty("primaryPrice")
    val primaryPrice: String,
    @JsonProperty("displayPriceQualifier")
    val displayPriceQualifier: String?,
)
