package com.cytezo.android.modules.saved.hub.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The list a request created or changed.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PropertyListIdDto(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String = "",
)
