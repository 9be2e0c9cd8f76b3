/*
 * Asks the server for a new authenticator binding on the IO dispatcher and returns its binding key
 * and QR code URI, or a typed error.
 */
package com.cytezo.account.mfa.data.authenticator

import com.cytezo.account.mfa.domain.authenticator.AuthenticatorSetupError
import com.cytezo.account.mfa.domain.authenticator.AuthenticatorSetupResult
import com.cytezo.account.mfa.domain.authenticator.AuthenticatorSetupUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.network.isConnectivityError
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.withContext

class AuthenticatorSetupRepository(
    private val client: AuthenticatorClient,
    private val dispatchers: CoroutineDispatchers,
) : AuthenticatorSetupUseCase {

    override suspend fun invoke(): Answer<AuthenticatorSetupResult, AuthenticatorSetupError> =
        withContext(dispatchers.io) {
            try {
                val dto = client.setupAuthenticator()
                Success(AuthenticatorSetupResult(dto.bindingKey, dto.qrCodeUri))
            } catch (error: Throwable) {
                Error(
                    if (error.isConnectivityError) AuthenticatorSetupError.NoConnection
                    else AuthenticatorSetupError.SomethingWentWrong,
                )
            }
        }
}
