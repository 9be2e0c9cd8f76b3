package com.cytezo.account.mfa.data.sms

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The number the code was sent to, masked by the server except for its last digits.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SmsRequestCodeResponse(
    @JsonProperty("phoneNumber") val phoneNumber: String?,
)
