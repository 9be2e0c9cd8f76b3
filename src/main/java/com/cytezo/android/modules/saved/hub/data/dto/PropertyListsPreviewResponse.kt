package com.cytezo.android.modules.saved.hub.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The saved hub: a preview of each of the user's lists and of the favourites. Unknown fields are
 * ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PropertyListsPreviewResponse(
    @JsonProperty("favourites")
    val favourites: FavouritesPreviewDto,
    @JsonProperty("lists")
    val lists: List<PropertyListPreviewDto> = emptyList(),
    @JsonProperty("maxListsReached")
    val maxListsReached: Boolean = false,
)
