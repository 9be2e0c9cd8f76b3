package com.cytezo.account.mfa.data.sms

import com.fasterxml.jackson.annotation.JsonProperty

data class DeleteMfaBody(
    @JsonProperty("code") val code: String,
    @JsonProperty("source") val source: String = "APP_USER_ACCOUNT_SETTINGS",
    @JsonProperty("deleteVerificationMethod") val deleteVerificationMethod: String,
    @JsonProperty("password") val password: String
)
