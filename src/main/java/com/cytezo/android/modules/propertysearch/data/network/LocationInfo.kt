/*
 * Holds a location from the network API: its identifier, display name, and a bounding box and
 * centre point whose coordinates may each be absent.
 */
package com.cytezo.android.modules.propertysearch.data.network

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown fields and bounds are ignored on read.
 */
@JsonIgnoreProperties(ignoreUnknown = true, value = ["bounds"])
data class LocationInfo(
    @JsonProperty("locationIdentifier") val identifier: String,
    @JsonProperty("name") val name: String,
    @JsonProperty("eastLongitude") val eastLongitude: Double?,
    @JsonProperty("westLongitude") val westLongitude: Double?,
    @JsonProperty("northLatitude") val northLatitude: Double?,
    @JsonProperty("southLatitude") val southLatitude: Double?,
    @JsonProperty("centreLatitude") val centreLatitude: Double?,
    @JsonProperty("centreLongitude") val centreLongitude: Double?,
)
