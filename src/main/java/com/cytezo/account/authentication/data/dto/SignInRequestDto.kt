/*
 * Sign-in request body. challengeToken is written to JSON as captchaToken.
 */
package com.cytezo.account.authentication.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class SignInRequestDto(
    @JsonProperty("email") val email: String,
    @JsonProperty("password") val password: String,
    @JsonProperty("captchaToken") @get:JsonProperty("captchaToken") val challengeToken: String
)
