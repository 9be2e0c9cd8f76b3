/*
 * Holds a phone number together with a timeout in milliseconds.
 */
package com.cytezo.account.mfa.domain.sms

data class SmsVerification(
    val phoneNumber: String,
    val timeoutMillis: Long
)
