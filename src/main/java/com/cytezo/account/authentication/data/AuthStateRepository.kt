/*
 * Keeps the session tokens and a hashed user id in memory, mirrored from a persisted data store,
 * and serves them through the token, session, context and MFA interfaces. At construction, one
 * background job copies each distinct stored record into two atomic caches. A second job waits for
 * remote config and wipes stored MFA data when the feature is off. Token and user id reads come
 * from the caches, and the writes here update the cache before the store. Auth state is rebuilt
 * from stored data on each emission, and the MFA calls read its first value before writing.
 */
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
     * Read from remote config on each use, so a value activated after the start's wait (a slow
     * first fetch) is seen as the sign-in sees it.
     */
    private val mfaAvailable: Boolean
        get() = remoteConfig.getConfig(RemoteConfig.MultiFactorAuthentication::class.java).enabled
    /**
     * Each collector maps stored data through the mapper. A signed-out result also clears stored
     * MFA data as a side effect.
     */
    override val authState: Flow<AuthState> = dataStore.data.toAuthState()
    /**
     * Null until the init collector or isUserAuthenticated fills it. Readers turn null into empty
     * tokens through or().
     */
    private val cachedTokens = AtomicReference<AuthTokens?>(null)
    private val cachedHashedSecUserId = AtomicReference<String?>(null)

    /**
     * Each access builds a new scope on the IO dispatcher, so the jobs launched from it share no
     * common parent.
     */
    private val scope: CoroutineScope
        get() = CoroutineScope(dispatchers.io)

    override val authenticated: Flow<Boolean> = authState.map { it is AuthState.SignedIn }

    init {
        scope.launch {
            // distinctUntilChanged skips records equal to the previous one. clearMfa drops a
            // leftover MFA token or method once the session token is null or blank.
            dataStore.data.distinctUntilChanged().collect {
                cachedTokens.set(it.toTokens())
                cachedHashedSecUserId.set(it.hashedSecUserId)

                if (it.isSignedOutWithMfa()) {
                    dataStore.clearMfa()
                }
            }
        }

        // Runs in its own job, so waiting on config does not delay the cache collector.
        scope.launch {
            remoteConfig.await()

            if (!mfaAvailable) {
                dataStore.clearMfa()
            }
        }
    }

    override val tokens: AuthTokens get() = cachedTokens.get().or()

    override val hashedSecUserId: String? get() = cachedHashedSecUserId.get()

    /**
     * With nothing cached, the mapper receives a null sso2.
     */
    override val userId: String? get() = mapper.parseUserId(cachedTokens.get().or().sso2)

    /**
     * Enabled with method X and a null token yields X. Enabled with a token, MFA off, or signed
     * out yields null.
     */
    override suspend fun mfaReAuthRequired(): MfaMethod? = (authState.first() as? AuthState.SignedIn)
        ?.mfa
        ?.let { it as? MfaState.Enabled }
        ?.takeIf { it.token == null }
        ?.method

    /**
     * The cache is set before the store write, so tokens reflects the new session token at once.
     * The cached MFA token is carried over unchanged.
     */
    override suspend fun writeSessionToken(token: String) {
        cachedTokens
            .get()
            .or()
            .copy(sso2 = token)
            .also { cachedTokens.set(it) }
            .also { dataStore.setSso2(token) }
    }

    override suspend fun writeHashedSecUserId(hashedSecUserId: String) {
        cachedHashedSecUserId.set(hashedSecUserId)
        dataStore.setHashedSecUserId(hashedSecUserId)
    }

    /**
     * mfaAvailable is read per emission, so a value activated later applies to later emissions
     * only.
     */
    private fun Flow<AuthStateDataStore.Data>.toAuthState(): Flow<AuthState> = map {
        mapper.toAuthState(
            mfaAvailable = mfaAvailable,
            sso2Token = it.sso2Token,
            mfaToken = it.mfaToken,
            mfaMethod = it.mfaMethod,
        )
    }.map {
        if (it is AuthState.SignedOut) dataStore.clearMfa()
        it
    }

    override suspend fun clear() {
        // Sets an empty but non-null value, so isUserAuthenticated answers false from memory
        // without reading the store.
        cachedTokens.set(AuthTokens(sso2 = null, mfa = null))
        cachedHashedSecUserId.set(null)

        // Stored MFA data is not touched here. The signed-out checks in init and toAuthState
        // remove it later.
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

    override fun setMethod(method: MfaMethod) {
        scope.launch {
            // An unchanged method writes nothing. A new method also drops the MFA token, so
            // mfaReAuthRequired then returns that method.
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
        // When remote config has MFA off, the token write is ignored; clearToken does the same for
        // the clear.
        if (mfaAvailable) dataStore.setMfaToken(token)
    }

    override fun clearToken() {
        if (mfaAvailable) dataStore.clearMfaToken()
    }

    override fun disable() {
        dataStore.clearMfa()
    }

    override suspend fun isUserAuthenticated(): Boolean {
        // The store is read only when the init collector has not filled the cache yet. Its result
        // is cached, so later calls stay in memory.
        val tokensInMemory = cachedTokens.get()
        if (tokensInMemory != null) return tokensInMemory.isSignedIn
        val storedTokens = dataStore.data.firstOrNull()?.toTokens()
        val resolvedTokens = storedTokens.or()
        cachedTokens.set(resolvedTokens)
        return resolvedTokens.isSignedIn
    }

    private fun AuthStateDataStore.Data.toTokens(): AuthTokens = AuthTokens(
        sso2 = sso2Token,
        mfa = mfaToken,
    )

    private val AuthTokens.isSignedIn: Boolean
        get() = !sso2.isNullOrBlank()

    private fun AuthStateDataStore.Data.isSignedOutWithMfa(): Boolean {
        // For example, a blank sso2 with a stored method matches, while a blank sso2 with no MFA
        // token or method does not.
        return sso2Token.isNullOrBlank() && (mfaToken != null || mfaMethod != null)
    }

    private fun AuthTokens?.or(): AuthTokens = this ?: AuthTokens(sso2 = null, mfa = null)
}
