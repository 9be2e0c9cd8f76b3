/*
 * Holds a floorplan image URL, thumbnail URL and caption; unlike EpcDto, this caption is non-null.
 */
package com.cytezo.android.modules.property.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class FloorplanDto(
    @JsonProperty("url")
    val url: String,
    @JsonProperty("thumbnailUrl")
    val thumbnailUrl: String,
    @JsonProperty("caption")
    val caption: String
)
