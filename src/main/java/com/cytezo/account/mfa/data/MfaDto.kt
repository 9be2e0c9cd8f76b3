/*
 * Response body of the MFA status request, bound to JSON through Jackson property names.
 */
package com.cytezo.account.mfa.data

import com.fasterxml.jackson.annotation.JsonProperty

data class MfaDto(
    @JsonProperty("mfaMethod")
    val method: String,
    @JsonProperty("verificationRequired")
    val verificationRequired: Boolean,
)
