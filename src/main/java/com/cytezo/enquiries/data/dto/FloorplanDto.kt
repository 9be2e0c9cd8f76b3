/*
 * Binds one floorplan's url and optional caption from JSON.
 */
package com.cytezo.enquiries.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class FloorplanDto(
    @JsonProperty("url") val url: String,
    @JsonProperty("caption") val caption: String?
)
