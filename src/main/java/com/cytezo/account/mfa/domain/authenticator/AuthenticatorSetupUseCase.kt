/*
 * Starts authenticator setup and returns either its key and QR URL or an AuthenticatorSetupError.
 */
package com.cytezo.account.mfa.domain.authenticator

import com.cytezo.domain.result.Answer

interface AuthenticatorSetupUseCase {

    suspend operator fun invoke(): Answer<AuthenticatorSetupResult, AuthenticatorSetupError>
}
