package com.cytezo.android.modules.user.data.network.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The password confirms that the account holder asks for the change.
 */
data class ChangeEmailRequest(
    @JsonProperty("newEmail") val newEmail: String,
    @JsonProperty("password") val password: String,
)
