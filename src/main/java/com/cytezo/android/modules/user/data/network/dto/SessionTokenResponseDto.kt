package com.cytezo.android.modules.user.data.network.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The server renews the session when account details change; a missing token keeps the old one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SessionTokenResponseDto(
    @JsonProperty("token") val token: String? = null,
)
