/*
 * Fetches the user's MFA state from the server at most once per instance, and only when remote
 * config enables MFA. It then copies that state into the data store. A recognised method is saved,
 * and the token is cleared if verification is required. A missing or unknown method, or an error
 * response carrying the MFA-not-set code, clears MFA.
 */
package com.cytezo.account.mfa.data

import com.cytezo.account.mfa.domain.MfaValidationUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.network.containsError
import com.cytezo.network.toApiError
import java.util.concurrent.atomic.AtomicBoolean

private const val MFA_DISABLED = "MFA_METHOD_NOT_SET"

class MfaValidationRepository(
    private val dataStore: MfaDataStore,
    private val client: MfaClient,
    private val mapper: MfaDataMapper,
    private val remoteConfig: RemoteConfigUseCase,
) : MfaValidationUseCase {

    /**
     * The first call that passes the config check sets this to true. Later calls return without a
     * request, even if that first request failed.
     */
    private val hasRequestedValidation = AtomicBoolean(false)

    /**
     * Read from remote config on first access, then cached for the repository's lifetime.
     */
    private val mfaAvailable by lazy {
        remoteConfig.getConfig(RemoteConfig.MultiFactorAuthentication::class.java).enabled
    }

    override suspend fun validateMfa() {
        if (!mfaAvailable || !hasRequestedValidation.compareAndSet(false, true)) {
            return
        }
        // Exceptions from the request or the store are swallowed, and other error responses leave
        // the store unchanged.
        runCatching {
            val response = client.validate()
            when {
                response.isSuccessful -> {
                    val method = mapper.toDomain(response.body()?.method)
                    if (method == null) {
                        dataStore.clearMfa()
                    } else {
                        dataStore.setMfaMethod(method)
                        if (response.body()?.verificationRequired == true) {
                            dataStore.clearMfaToken()
                        }
                    }
                }
                response.toApiError().containsError(MFA_DISABLED) -> {
                    dataStore.clearMfa()
                }
            }
        }
    }
}
