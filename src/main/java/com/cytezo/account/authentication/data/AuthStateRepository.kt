package com.cytezo.account.authentication.data

import com.cytezo.account.authentication.domain.MfaReAuthUseCase
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.auth.AuthSessionClearer
import com.cytezo.domain.auth.AuthState
import com.cytezo.domain.auth.AuthTokens
import com.cytezo.domain.auth.AuthTokensProvider
import com.cytezo.domain.auth.GetMfaMethodUseCase
import com.cytezo.domain.auth.HashedSecUserIdStore
import com.cytezo.domain.auth.MfaMethod
import com.cytezo.domain.auth.MfaState
import com.cytezo.domain.auth.SetMfaMethodUseCase
import com.cytezo.domain.auth.TokenStore
import com.cytezo.utility.coroutine.CoroutineDispatchers
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * An in-memory [TokenStore] using a [DataStore] implementation.
 */
public class AuthStateRepository(
    private val dataStore: AuthStateDataStore,
    private val mapper: AuthStateDataMapper,
    private val remoteConfig: RemoteConfigUseCase,
    private val dispatchers: CoroutineDispatchers,
) : TokenStore,
    HashedSecUserIdStore,
    AuthSessionClearer,
    AuthTokensProvider,
    AuthContext,
    GetMfaMethodUseCase,
    SetMfaMethodUseCase,
    MfaReAuthUseCase {

    /**
     * Initial value is read synchronously; the second launch in init replaces it once remote
     * config has loaded.
     */
    private var mfaAvailable: Boolean =
        remoteConfig.getConfig(RemoteConfig.MultiFactorAuthentication::class.java).enabled
    private val authState: Flow<AuthState> = dataStore.data.toAuthState()
    private val tokens = AtomicReference<AuthTokens?>(null)
    private val hashedSecUserId = AtomicReference<String?>(null)

    /**
     * Each access builds a new scope on dispatchers.io, so every launch is independent of the
     * others.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    private val authenticated: Flow<Boolean> = authState.map { it is AuthState.SignedIn }

    init {
        scope.launch {
            dataStore.data.distinctUntilChanged().collect {
                tokens.set(it.toTokens())
                hashedSecUserId.set(it.hashedSecUserId)

                // With no sso2 left, stored MFA token or method belongs to an ended session and is
                // cleared so it cannot carry into the next sign-in.
                if (it.isSignedOutWithMfa()) {
                    dataStore.clearMfa()
                }
            }
        }

        scope.launch {
            remoteConfig.await()

            mfaAvailable = remoteConfig
                .getConfig(RemoteConfig.MultiFactorAuthentication::class.java)
                .enabled

            if (!mfaAvailable) {
                dataStore.clearMfa()
            }
        }
    }

    override fun getAuthState(): Flow<AuthState> = authState

    override fun getTokens(): AuthTokens = tokens.get().or()

    override fun getHashedSecUserId(): String? = hashedSecUserId.get()

    override fun getUserId(): String = mapper.parseUserId(tokens.get().or().sso2)

    override fun getAuthenticated(): Flow<Boolean> = authenticated

    override suspend fun mfaReAuthRequired(): MfaMethod? = (authState.first() as? AuthState.SignedIn)
        ?.mfa
        ?.let { it as? MfaState.Enabled }
        ?.takeIf { it.token == null }
        ?.method

    override suspend fun writeSessionToken(value: String) {
        // Memory is set before the store write, so getTokens() sees the new sso2 at once; mfaToken
        // is kept from the cached tokens.
        tokens
            .get()
            .or()
            .copy(sso2 = value)
            .also { tokens.set(it) }
            .also { dataStore.setSso2(value) }
    }

    override suspend fun writeHashedSecUserId(value: String?) {
        hashedSecUserId.set(value)
        when (value) {
            null -> dataStore.clearHashedSecUserId()
            else -> dataStore.setHashedSecUserId(value)
        }
    }

    /**
     * mfaAvailable is read per emission, so the value set after remote config loads applies to
     * later emissions only.
     */
    private fun Flow<AuthStateDataStore.Data>.toAuthState(): Flow<AuthState> = map {
        mapper.toAuthState(
            mfaAvailable = mfaAvailable,
            sso2 = it.sso2Token,
            mfaToken = it.mfaToken,
            mfaMethod = it.mfaMethod,
        )
    }.map {
        // This clear runs on every SignedOut emission, for each collector of the flow.
        if (it is AuthState.SignedOut) dataStore.clearMfa()
        it
    }

    /**
     * MFA data is left in place here; once the empty sso2 reaches the collector in init,
     * isSignedOutWithMfa() holds and clearMfa() runs.
     */
    override suspend fun clear() {
        tokens.set(AuthTokens(sso2 = null, mfaToken = null))
        hashedSecUserId.set(null)

        dataStore.clearSso2()
        dataStore.clearHashedSecUserId()
    }

    override suspend fun getMethod(): MfaMethod? {
        return (authState.firstOrNull() as? AuthState.SignedIn)
            ?.mfa
            ?.let { it as? MfaState.Enabled }
            ?.method
    }

    override fun enable(method: MfaMethod, token: String) {
        dataStore.enableMfa(method, token)
    }

    override fun setMethod(method: MfaMethod?) {
        scope.launch {
            // Returning early keeps an unchanged method from wiping its token. A new method clears
            // the token, so mfaReAuthRequired() then returns that method.
            if (getMethod() == method) return@launch

            if (method == null) {
                dataStore.clearMfa()
            } else {
                dataStore.setMfaMethod(method)
                dataStore.clearMfaToken()
            }
        }
    }

    override fun setToken(token: String) {
        // Ignored while MFA is unavailable.
        if (mfaAvailable) dataStore.setMfaToken(token)
    }

    override fun clearToken() {
        if (mfaAvailable) dataStore.clearMfaToken()
    }

    override fun disable() {
        dataStore.clearMfa()
    }

    override suspend fun isUserAuthenticated(): Boolean {
        val cachedTokens = tokens.get()
        // The cache stays null only until the init collector first runs, so the store is read once
        // here and cached.
        if (cachedTokens != null) return cachedTokens.isSignedIn
        val storedTokens = dataStore.data.firstOrNull()?.toTokens()
        val resolvedTokens = storedTokens.or()
        tokens.set(resolvedTokens)
        return resolvedTokens.isSignedIn
    }

    private fun AuthStateDataStore.Data.toTokens(): AuthTokens = AuthTokens(
        sso2 = sso2Token,
        mfaToken = mfaToken,
    )

    private val AuthTokens.isSignedIn: Boolean
        get() = !sso2.isNullOrBlank()

    private fun AuthStateDataStore.Data.isSignedOutWithMfa(): Boolean {
        return sso2Token.isNullOrBlank() && (mfaToken != null || mfaMethod != null)
    }

    private fun AuthTokens?.or(): AuthTokens = this ?: AuthTokens(sso2 = null, mfaToken = null)
}
