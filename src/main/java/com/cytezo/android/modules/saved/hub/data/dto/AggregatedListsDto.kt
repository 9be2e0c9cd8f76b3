/*
 * Response body of propertyListsData: one favourites entry, the user's other lists and a
 * maxListsReached flag, with unknown JSON fields ignored.
 */
package com.cytezo.android.modules.saved.hub.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class AggregatedListsDto(
    @JsonProperty("favourites")
    val favourites: AggregatedFavouritesDto,
    @JsonProperty("lists")
    val lists: List<AggregatedListDto>,
    @JsonProperty("maxListsReached")
    val maxListsReached: Boolean,
)
