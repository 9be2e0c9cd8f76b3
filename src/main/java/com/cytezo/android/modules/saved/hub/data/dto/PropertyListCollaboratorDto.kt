package com.cytezo.android.modules.saved.hub.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A member of a list: role is OWNER or COLLABORATOR, avatar their initials or "##".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PropertyListCollaboratorDto(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("role")
    val role: String,
    @JsonProperty("avatar")
    val avatar: String,
)
