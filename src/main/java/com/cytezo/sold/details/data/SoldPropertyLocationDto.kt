/*
 * Holds where a sold property sits on a map, as latitude and longitude, plus a pin type label.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * pinType is a non-nullable String, so a null value fails construction instead of being stored.
 */
data class SoldPropertyLocationDto(
    @param:JsonProperty("latitude")
    @field:JsonProperty("latitude")
    val latitude: Double,
    @param:JsonProperty("longitude")
    @field:JsonProperty("longitude")
    val longitude: Double,
    @param:JsonProperty("pinType")
    @field:JsonProperty("pinType")
    val pinType: String
)
