/*
 * Positions a street-level view. Latitude and longitude are required, while heading, pitch and
 * zoom are nullable and stay null when the JSON omits them.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class StreetViewDto(
    @param:JsonProperty("latitude") @field:JsonProperty("latitude")
    val latitude: Double,
    @param:JsonProperty("longitude") @field:JsonProperty("longitude")
    val longitude: Double,
    @param:JsonProperty("heading") @field:JsonProperty("heading")
    val heading: Double?,
    @param:JsonProperty("pitch") @field:JsonProperty("pitch")
    val pitch: Double?,
    @param:JsonProperty("zoom") @field:JsonProperty("zoom")
    val zoom: Int?
)
