/*
 * Jackson-mapped street-view camera for a sold property; the coordinates are required, while
 * heading, pitch and zoom may be absent.
 */
package com.cytezo.sold.details.data

import com.fasterxml.jackson.annotation.JsonProperty

data class SoldPropertyStreetViewDto(
    @JsonProperty("heading") val heading: Double?,
    @JsonProperty("pitch") val pitch: Double?,
    @JsonProperty("zoom") val zoom: Int?,
    @JsonProperty("latitude") val latitude: Double,
    @JsonProperty("longitude") val longitude: Double,
)
