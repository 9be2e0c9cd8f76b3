/*
 * Favourites entry of the aggregated-lists response, read by Jackson with unknown fields ignored;
 * unlike list entries it has no id or type, and inList maps to propertyIsFavourite.
 */
package com.cytezo.android.modules.saved.hub.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AggregatedFavouritesDto(
    @JsonProperty("name")
    val name: String,
    @JsonProperty("numberOfProperties")
    val count: Int,
    @JsonProperty("inList")
    val propertyIsFavourite: Boolean,
    @JsonProperty("collaborationDescription")
    val description: String,
    @JsonProperty("imageUrl")
    val imageUrl: String?,
)
