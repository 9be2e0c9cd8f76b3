/*
 * Account-creation response. The token is read from the JSON field sso2EncodeString.
 */
package com.cytezo.account.authentication.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateAccountResponseDto(
    @JsonProperty("sso2EncodeString") val token: String,
    @JsonProperty("consumerUuid") val consumerUuid: String?,
    @JsonProperty("userDetails") val userDetails: AuthenticationUserDetailsDto
)
