/*
 * Reads percentageChange from JSON as a Double, and trend and monthBefore as strings.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPropertyAskingPriceDto constructor(
    @JsonProperty("percentageChange") val percentageChange: Double,
    @JsonProperty("trend") val trend: String,
    @JsonProperty("monthBefore") val monthBefore: String,
)
