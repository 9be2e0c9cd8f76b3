package com.cytezo.android.modules.savedproperty.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A page of the user's saved properties and how many there are in all.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SavePropertyResponse(
    @JsonProperty("properties") val properties: List<SavedPropertyDto>,
    @JsonProperty("totalProperties") val total: Int,
)
