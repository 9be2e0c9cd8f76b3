package com.cytezo.account.authentication.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The body of the create-account call; like sign-in, challengeToken is sent under the JSON name
 * captchaToken.
 */
data class CreateAccountRequestDto(
    @JsonProperty("firstName") val firstName: String,
    @JsonProperty("lastName") val lastName: String,
    @JsonProperty("email") val email: String,
    @JsonProperty("password") val password: String,
    @JsonProperty("postcode") val postcode: String,
    @JsonProperty("captchaToken") @get:JsonProperty("captchaToken") val challengeToken: String
)
