/*
 * Verifies authenticator codes and turns off authenticator-based MFA by calling the network
 * clients on the IO dispatcher through performRequest. performRequest is given the request, a
 * failure mapper, a success handler and a default error. Both paths then update local MFA state
 * through SetMfaMethodUseCase. Verifying enables the Authenticator method when the response
 * carries a UUID, and disabling clears the method once the delete call succeeds.
 */
package com.cytezo.account.mfa.data.authenticator

import com.cytezo.account.mfa.data.MfaClient
import com.cytezo.account.mfa.data.SmsErrorMapper
import com.cytezo.account.mfa.data.performRequest
import com.cytezo.account.mfa.data.sms.DeleteMfaBody
import com.cytezo.account.mfa.domain.authenticator.AuthenticatorVerificationUseCase
import com.cytezo.account.mfa.domain.authenticator.DisableAuthenticatorVerificationError
import com.cytezo.account.mfa.domain.authenticator.DisableAuthenticatorVerificationUseCase
import com.cytezo.account.mfa.domain.authenticator.TotpVerificationError
import com.cytezo.domain.auth.MfaMethod
import com.cytezo.domain.auth.SetMfaMethodUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.utility.android.DeviceInfo
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.withContext

/**
 * Value sent as deleteVerificationMethod in the delete body to name the authenticator method.
 */
private const val TOTP = "TOTP"

class AuthenticatorRepository(
    private val authenticatorClient: AuthenticatorClient,
    private val mfaClient: MfaClient,
    private val mfaSetterUseCase: SetMfaMethodUseCase,
    private val deviceInfo: DeviceInfo,
    private val dispatchers: CoroutineDispatchers,
    private val errorMapper: SmsErrorMapper,
) : AuthenticatorVerificationUseCase, DisableAuthenticatorVerificationUseCase {

    override suspend fun verifyCode(
        code: String
    ): Answer<Unit, TotpVerificationError> = withContext(dispatchers.io) {
        performRequest(
            makeRequest = {
                authenticatorClient.verifyCode(AuthenticatorVerificationRequestDto(code))
            },
            onFailure = { error -> errorMapper.mapTotpVerificationError(error) },
            onSuccess = { dto ->
                dto?.mfaUuid?.let { uuid ->
                    mfaSetterUseCase.enable(MfaMethod.Authenticator, uuid)
                }
                Unit
            },
            defaultError = TotpVerificationError.GeneralFailure,
        )
    }

    override suspend fun disableVerification(
        authenticatorCode: String,
        password: String
    ): Answer<Unit, DisableAuthenticatorVerificationError> = withContext(dispatchers.io) {
        performRequest(
            makeRequest = {
                mfaClient.delete(
                    deviceInfo.deviceName(),
                    DeleteMfaBody(
                        code = authenticatorCode,
                        deleteVerificationMethod = TOTP,
                        password = password
                    )
                )
            },
            onFailure = { error -> errorMapper.mapDisableAuthenticatorVerificationError(error) },
            onSuccess = {
                mfaSetterUseCase.disable()
            },
            defaultError = DisableAuthenticatorVerificationError.GeneralFailure,
        )
    }
}
