package com.cytezo.account.mfa.ui.sms

import kotlinx.serialization.Serializable

/**
 * Its reason serializes with it, so PhoneNumberUpdateReason must be serializable.
 */
@Serializable
sealed interface SmsDestination {
    @Serializable
    data object Entry : SmsDestination

    @Serializable
    data class PhoneNumber(val reason: PhoneNumberUpdateReason) : SmsDestination

    @Serializable
    data object SmsVerification : SmsDestination
}
