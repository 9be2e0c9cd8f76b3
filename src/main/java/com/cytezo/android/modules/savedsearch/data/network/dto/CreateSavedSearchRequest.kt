package com.cytezo.android.modules.savedsearch.data.network.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson writes this as {"savedSearch": {...}}.
 */
data class CreateSavedSearchRequest(
    @JsonProperty("savedSearch") val savedSearch: SavedSearchDto,
)
