/*
 * Checks a user-entered authenticator code and answers either Unit or a TotpVerificationError.
 */
package com.cytezo.account.mfa.domain.authenticator

import com.cytezo.domain.result.Answer

interface AuthenticatorVerificationUseCase {

    suspend fun verifyCode(code: String): Answer<Unit, TotpVerificationError>
}
