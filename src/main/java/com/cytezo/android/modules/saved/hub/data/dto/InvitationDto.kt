package com.cytezo.android.modules.saved.hub.data.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The link that invites others to a list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class InvitationDto(
    @JsonProperty("invitationUrl")
    val invitationUrl: String?,
)
