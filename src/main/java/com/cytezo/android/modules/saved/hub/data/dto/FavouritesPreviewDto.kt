package com.cytezo.android.modules.saved.hub.data.dto

import com.cytezo.android.modules.savedproperty.data.dto.SavedPropertyDto
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The first few favourite properties, as the hub previews them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FavouritesPreviewDto(
    @JsonProperty("properties")
    val properties: List<SavedPropertyDto> = emptyList(),
)
