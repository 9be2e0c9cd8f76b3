package com.cytezo.android.modules.saved.hub.data.dto

import com.cytezo.android.modules.savedproperty.data.dto.SavedPropertyDto
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One list with all its properties, its members and what the current user may do with it
 * (SHARE_LIST, LEAVE_LIST, DELETE_LIST, REMOVE_COLLABORATOR, RENAME_LIST). invitationUrl is the
 * list's share link, once one was requested.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class PropertyListDto(
    @JsonProperty("id")
    val id: String,
    @JsonProperty("name")
    val name: String,
    @JsonProperty("properties")
    val properties: List<SavedPropertyDto> = emptyList(),
    @JsonProperty("invitationUrl")
    val invitationUrl: String? = null,
    @JsonProperty("currentUser")
    val currentUser: PropertyListCollaboratorDto,
    @JsonProperty("collaborators")
    val collaborators: List<PropertyListCollaboratorDto> = emptyList(),
    @JsonProperty("permissions")
    val permissions: List<String> = emptyList(),
)
