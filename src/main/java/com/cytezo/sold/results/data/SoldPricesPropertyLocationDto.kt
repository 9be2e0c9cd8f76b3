/*
 * Map coordinates of a sold property, mapped from JSON by Jackson.
 */
package com.cytezo.sold.results.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPricesPropertyLocationDto(
    @JsonProperty("latitude") val latitude: Double,
    @JsonProperty("longitude") val longitude: Double,
)
