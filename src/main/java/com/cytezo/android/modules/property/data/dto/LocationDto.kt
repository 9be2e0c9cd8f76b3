/*
 * Maps a location JSON object to a pin type, latitude and longitude as doubles, and a nullable
 * street view object.
 */
package com.cytezo.android.modules.property.data.dto

import com.cytezo.enquiries.data.dto.StreetViewDto
import com.fasterxml.jackson.annotation.JsonProperty

data class LocationDto(
    @JsonProperty("pinType") val pinType: String,
    @JsonProperty("latitude") val latitude: Double,
    @JsonProperty("longitude") val longitude: Double,
    @JsonProperty("streetView") val streetView: StreetViewDto?,
)
