package com.cytezo.android.modules.savedsearch.data.network.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The search as the service stored it, with the id it was given.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CreateSavedSearchResponse(
    @JsonProperty("savedSearch") val savedSearch: SavedSearchDto,
)
