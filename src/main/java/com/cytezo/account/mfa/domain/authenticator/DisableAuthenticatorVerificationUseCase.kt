/*
 * Declares how to turn off authenticator verification using a code and password, returning success
 * or a typed error.
 */
package com.cytezo.account.mfa.domain.authenticator

import com.cytezo.domain.result.Answer

interface DisableAuthenticatorVerificationUseCase {

    suspend fun disableVerification(
        authenticatorCode: String,
        password: String,
    ): Answer<Unit, DisableAuthenticatorVerificationError>
}
