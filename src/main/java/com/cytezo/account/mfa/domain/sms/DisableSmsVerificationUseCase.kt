/*
 * Declares the two suspending steps for turning off SMS verification: requesting a code, and
 * submitting a code together with the password.
 */
package com.cytezo.account.mfa.domain.sms

import com.cytezo.domain.result.Answer

interface DisableSmsVerificationUseCase {

    suspend fun requestCode(): Answer<SmsVerification, RequestCodeError>

    /**
     * Failures are typed as DisableVerificationError, the same type whose four cases
     * DisableSmsVerificationTracker maps to error codes.
     */
    suspend fun disableVerification(
        smsCode: String,
        password: String
    ): Answer<Unit, DisableVerificationError>

}
