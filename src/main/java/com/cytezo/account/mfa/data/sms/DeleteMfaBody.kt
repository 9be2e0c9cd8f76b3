/*
 * Jackson-mapped JSON request body for removing a multi-factor verification method, confirmed by a
 * code and the account password.
 */
package com.cytezo.account.mfa.data.sms

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Default for source; because it sits before required parameters, callers omitting it must name
 * the later arguments.
 */
private const val DISABLE_SOURCE = "APP_USER_ACCOUNT_SETTINGS"

data class DeleteMfaBody(
    @JsonProperty("code") val code: String,
    @JsonProperty("source") val source: String = DISABLE_SOURCE,
    @JsonProperty("deleteVerificationMethod") val deleteVerificationMethod: String,
    @JsonProperty("password") val password: String
)
