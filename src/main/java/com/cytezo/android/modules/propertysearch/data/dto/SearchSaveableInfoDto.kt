package com.cytezo.android.modules.propertysearch.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Whether the searched criteria can be saved, and if not, the reasons the service gives.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SearchSaveableInfoDto(
    @JsonProperty("searchSaveable") val isSearchSaveable: Boolean,
    @JsonProperty("causes") val causes: List<String>? = null,
)
