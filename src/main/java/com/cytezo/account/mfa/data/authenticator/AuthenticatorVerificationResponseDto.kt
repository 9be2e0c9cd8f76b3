/*
 * Jackson maps the JSON field named 2fa_uuid onto mfaUuid.
 */
package com.cytezo.account.mfa.data.authenticator

import com.fasterxml.jackson.annotation.JsonProperty

data class AuthenticatorVerificationResponseDto(
    @JsonProperty("2fa_uuid") val mfaUuid: String
)
