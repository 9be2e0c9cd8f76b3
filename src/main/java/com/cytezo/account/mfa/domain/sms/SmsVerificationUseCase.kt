/*
 * Requests an SMS code and verifies an entered one, returning Answer values carrying typed errors.
 */
package com.cytezo.account.mfa.domain.sms

import com.cytezo.domain.result.Answer

interface SmsVerificationUseCase {
    suspend fun requestCode(isReAuth: Boolean): Answer<SmsVerification, RequestCodeError>
    suspend fun verifyCode(smsCode: String): Answer<Unit, VerificationError>
}
