/*
 * Sign-in response. The token is read from the JSON field sso2EncodeString. mfaMethod must be
 * present and non-null.
 */
package com.cytezo.account.authentication.data.dto

import com.fasterxml.jackson.annotation.JsonProperty

data class SignInResponseDto(
    @JsonProperty("sso2EncodeString") val token: String,
    @JsonProperty("consumerUuid") val consumerUuid: String?,
    @JsonProperty("userDetails") val userDetails: AuthenticationUserDetailsDto,
    @JsonProperty("mfaMethod") val mfaMethod: String,

)
