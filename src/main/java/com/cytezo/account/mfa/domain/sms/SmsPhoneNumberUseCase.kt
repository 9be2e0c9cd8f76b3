/*
 * Updates the SMS phone number and returns an Answer holding Unit on success or an
 * UpdatePhoneNumberError on failure.
 */
package com.cytezo.account.mfa.domain.sms

import com.cytezo.domain.result.Answer

interface SmsPhoneNumberUseCase {
    suspend fun updatePhoneNumber(
        countryCode: String,
        phoneNumber: String,
        password: String
    ): Answer<Unit, UpdatePhoneNumberError>
}
