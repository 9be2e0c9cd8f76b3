package com.cytezo.android.modules.saved.hub.data.dto

import com.cytezo.android.modules.savedproperty.data.dto.SavedPropertyDto
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One list as the hub previews it: its members' avatars (initials, or "##" for an anonymous one)
 * and its first few properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PropertyListPreviewDto(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("avatars")
    val avatars: List<String> = emptyList(),
    @JsonProperty("properties")
    val properties: List<SavedPropertyDto> = emptyList(),
)
