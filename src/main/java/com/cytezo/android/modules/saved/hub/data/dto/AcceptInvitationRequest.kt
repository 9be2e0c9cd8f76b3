/*
 * Body for acceptInvitation; the token field is serialized under the JSON key captchaToken.
 */
package com.cytezo.android.modules.saved.hub.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class AcceptInvitationRequest(
    @JsonProperty("invitationCode")
    val invitationCode: String,
    @JsonProperty("captchaToken")
    val token: String,
)
