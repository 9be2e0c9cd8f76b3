/*
 * Tracked property coordinates, bound by Jackson to the latitude and longitude JSON keys.
 */
package com.cytezo.sold.tracked.data

import com.fasterxml.jackson.annotation.JsonProperty

data class TrackedPropertyLocationDto(
    @JsonProperty("latitude")
    val latitude: Double,
    @JsonProperty("longitude")
    val longitude: Double,
)
