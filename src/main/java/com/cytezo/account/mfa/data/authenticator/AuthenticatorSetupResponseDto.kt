/*
 * Jackson-mapped body of the setup response, holding the QR code URI and binding key.
 */
package com.cytezo.account.mfa.data.authenticator

import com.fasterxml.jackson.annotation.JsonProperty

data class AuthenticatorSetupResponseDto(
    @JsonProperty("qrCodeUri") val qrCodeUri: String,
    @JsonProperty("bindingKey") val bindingKey: String,
)
