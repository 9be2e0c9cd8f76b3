package com.cytezo.account.mfa.data.authenticator

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The six-digit code the authenticator app shows.
 */
data class AuthenticatorVerificationRequestDto(
    @JsonProperty("code") val code: String,
)
