/*
 * One saved list in the aggregated response, read by Jackson while skipping unknown fields; JSON
 * keys are renamed, so numberOfProperties lands in count and inList in propertyIsInList.
 */
package com.cytezo.android.modules.saved.hub.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AggregatedListDto(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("numberOfProperties")
    val count: Int,
    @JsonProperty("inList")
    val propertyIsInList: Boolean,
    @JsonProperty("collaborationDescription")
    val description: String,
    @JsonProperty("imageUrl")
    val imageUrl: String?,
    @JsonProperty("type")
    val type: String,
)
