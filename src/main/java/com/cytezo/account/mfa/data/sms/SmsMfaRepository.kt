/*
 * Manages SMS multi-factor authentication through remote clients: updating the phone number,
 * requesting and verifying a code, and removing SMS verification. Each operation switches to the
 * IO dispatcher and runs its call through performRequest, which takes a request lambda, failure
 * and success mappers and a default error, and returns an Answer. SmsErrorMapper turns failures
 * into the error type of each operation. Local MFA state is kept in step through
 * SetMfaMethodUseCase. A verified code enables the Sms method, while a successful delete, or a
 * MfaDisabled error when requesting a code, disables it.
 */
package com.cytezo.account.mfa.data.sms

import com.cytezo.account.mfa.data.MfaClient
import com.cytezo.account.mfa.data.SmsErrorMapper
import com.cytezo.account.mfa.data.performRequest
import com.cytezo.account.mfa.domain.sms.DisableSmsVerificationUseCase
import com.cytezo.account.mfa.domain.sms.DisableVerificationError
import com.cytezo.account.mfa.domain.sms.RequestCodeError
import com.cytezo.account.mfa.domain.sms.SmsPhoneNumberUseCase
import com.cytezo.account.mfa.domain.sms.SmsVerification
import com.cytezo.account.mfa.domain.sms.SmsVerificationUseCase
import com.cytezo.account.mfa.domain.sms.UpdatePhoneNumberError
import com.cytezo.account.mfa.domain.sms.VerificationError
import com.cytezo.domain.auth.MfaMethod
import com.cytezo.domain.auth.SetMfaMethodUseCase
import com.cytezo.domain.result.Answer
import com.cytezo.utility.android.DeviceInfo
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.withContext

/**
 * Sent as deleteVerificationMethod in DeleteMfaBody to name the method being removed.
 */
internal const val SMS = "SMS"

/**
 * 1_000 * 60 * 10 gives 600_000 milliseconds, which is ten minutes; the trailing 10L makes the
 * product a Long.
 */
internal const val VERIFICATION_CODE_TIMEOUT = 1_000 * 60 * 10L

/**
 * Used only to filter the country code; the phone number itself keeps these characters.
 */
internal val INVALID_CHARACTERS = listOf('+', '-', ' ')

class SmsMfaRepository(
    private val smsClient: SmsPhoneNumberClient,
    private val mfaClient: MfaClient,
    private val mfaSetterUseCase: SetMfaMethodUseCase,
    private val errorMapper: SmsErrorMapper,
    private val deviceInfo: DeviceInfo,
    private val dispatchers: CoroutineDispatchers,
) : SmsPhoneNumberUseCase,
    SmsVerificationUseCase,
    DisableSmsVerificationUseCase {
    /**
     * '+', '-' and spaces are stripped from the country code, so "+44" is sent as "44"; the phone number and
     * password are sent unchanged.
     */
    override suspend fun updatePhoneNumber(
        countryCode: String,
        phoneNumber: String,
        password: String,
    ): Answer<Unit, UpdatePhoneNumberError> =
        withContext(dispatchers.io) {
            // Success maps to Unit and leaves local MFA state untouched, so a new number does not
            // enable SMS verification until verifyCode succeeds.
            performRequest(
                makeRequest = {
                    smsClient.updatePhoneNumber(
                        body =
                            SmsPhoneNumberBody(
                                // Strip invalid characters from the country code before sending it
                                countryCode = countryCode.filterNot { it in INVALID_CHARACTERS },
                                phoneNumber = phoneNumber,
                                password = password,
                            ),
                    )
                },
                onFailure = { error -> errorMapper.mapUpdateNumberError(error) },
                onSuccess = { Unit },
                defaultError = UpdatePhoneNumberError.Generic,
            )
        }

    // The no-argument overload always passes isReAuth = true, so its failures are mapped as
    // re-authentication errors.
    override suspend fun requestCode(): Answer<SmsVerification, RequestCodeError> = requestCode(true)

    // isReAuth has no effect on the request itself; it only reaches mapRequestCodeError.
    override suspend fun requestCode(isReAuth: Boolean): Answer<SmsVerification, RequestCodeError> =
        withContext(dispatchers.io) {
            // Success needs a non-null body. The expiry is fixed at ten minutes rather
            // than read from the response, and a missing phone number gives an empty masked
            // number.
            performRequest(
                makeRequest = { smsClient.requestCode() },
                checkSuccess = { response -> response.isSuccessful && response.body() != null },
                onFailure = { error ->
                    val mapError = errorMapper.mapRequestCodeError(error, isReAuth)
                    if (mapError == RequestCodeError.MfaDisabled) {
                        // When the server reports MFA as disabled, the local setting is disabled
                        // too before the error is returned, so the app stops treating SMS MFA as
                        // active.
                        mfaSetterUseCase.disable()
                    }
                    mapError
                },
                onSuccess = { response ->
                    SmsVerification(
                        phoneNumber = response?.phoneNumber.orEmpty(),
                        timeoutMillis = VERIFICATION_CODE_TIMEOUT,
                    )
                },
                defaultError = RequestCodeError.RequestError,
            )
        }

    // The same non-null-body success check as requestCode applies here.
    override suspend fun verifyCode(smsCode: String): Answer<Unit, VerificationError> =
        withContext(dispatchers.io) {
            performRequest(
                makeRequest = { smsClient.verify(SmsVerifyBody(smsCode = smsCode)) },
                checkSuccess = { response -> response.isSuccessful && response.body() != null },
                onFailure = { error -> errorMapper.mapVerificationError(error) },
                onSuccess = { response ->
                    response?.let {
                        // The uuid from the verify response is stored with MfaMethod.Sms. If the
                        // response is null, nothing is enabled but Unit is still returned.
                        mfaSetterUseCase.enable(MfaMethod.Sms, it.uuid)
                    }
                    Unit
                },
                defaultError = VerificationError.GeneralFailure,
            )
        }

    // Removal needs both the current SMS code and the account password. The device name from
    // DeviceInfo is sent alongside them.
    override suspend fun disableVerification(
        smsCode: String,
        password: String,
    ): Answer<Unit, DisableVerificationError> =
        withContext(dispatchers.io) {
            // On success the local MFA setting is disabled. On failure it is left as it was, and
            // the mapped error is returned.
            performRequest(
                makeRequest = {
                    mfaClient.delete(
                        deviceName = deviceInfo.deviceName(),
                        deleteMfaBody =
                            DeleteMfaBody(
                                code = smsCode,
                                deleteVerificationMethod = SMS,
                                password = password,
                            ),
                    )
                },
                onFailure = { error ->
                    errorMapper.mapDisableVerificationError(error)
                },
                onSuccess = {
                    mfaSetterUseCase.disable()
                    Unit
                },
                defaultError = DisableVerificationError.GeneralFailure,
            )
        }
}
