package com.cytezo.account.mfa.data.sms

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The code the user received by text message.
 */
data class SmsVerifyBody(
    @JsonProperty("code") val smsCode: String,
)
