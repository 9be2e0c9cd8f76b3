/*
 * Holds the parsed login response; Jackson maps the JSON key sso2EncodeString to token, and
 * consumerUuid may be null.
 */
package com.cytezo.account.authentication.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class AuthenticationResponseDto(
    @JsonProperty("sso2EncodeString")
    val token: String,
    @JsonProperty("consumerUuid")
    val consumerUuid: String?,
    @JsonProperty("userDetails")
    val userDetails: AuthenticationUserDetailsDto,
)
