/*
 * Jackson-mapped request body carrying a phone number split into country code and number, plus the
 * account password.
 */
package com.cytezo.account.mfa.data.sms

import com.fasterxml.jackson.annotation.JsonProperty

data class SmsPhoneNumberBody(
    @JsonProperty("countryCode") val countryCode: String,
    @JsonProperty("phoneNumber") val phoneNumber: String,
    @JsonProperty("password") val password: String
)
