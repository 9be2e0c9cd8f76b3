/*
 * Pairs a country's display name with its dialling code, such as "+44".
 */
package com.cytezo.account.mfa.domain.sms

data class SmsPhoneCountry(
    val name: String,
    val code: String
) {

    companion object {
        val UK = SmsPhoneCountry("United Kingdom", "+44")
    }
}
