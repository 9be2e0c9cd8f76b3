/*
 * Binds a location from JSON: a pin type, latitude and longitude as doubles, and an optional
 * nested StreetViewDto.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class LocationDto(
    @JsonProperty("pinType") val pinType: String,
    @JsonProperty("latitude") val latitude: Double,
    @JsonProperty("longitude") val longitude: Double,
    @JsonProperty("streetView") val streetView: StreetViewDto?
)
