/*
 * Jackson model for the SMS verify reply, mapping JSON key 2fa_uuid to uuid.
 */
package com.cytezo.account.mfa.data.sms

import com.fasterxml.jackson.annotation.JsonProperty

data class SmsVerifyResponse(
    @JsonProperty("2fa_uuid") val uuid: String
)
