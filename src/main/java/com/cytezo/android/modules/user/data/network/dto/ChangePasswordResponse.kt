package com.cytezo.android.modules.user.data.network.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A changed password ends the old session; the answer carries the new one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChangePasswordResponse(
    @JsonProperty("authToken") val authToken: String,
)
