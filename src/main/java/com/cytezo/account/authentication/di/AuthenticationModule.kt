/*
 * Maps each concrete type to the interface the authentication layer exposes it as.
 * AuthStateRepository backs eight of these interfaces, including the token, MFA-method and session
 * ones. AuthenticationRepository backs the sign-in and account-creation use cases, and
 * AtomicApiBlocker backs ApiBlocker. The companion object holds the two objects that need
 * construction code: the HTTP client and the persisted auth-state store.
 */
package com.cytezo.account.authentication.di

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import com.cytezo.account.authentication.data.ApiBlocker
import com.cytezo.account.authentication.data.AtomicApiBlocker
import com.cytezo.account.authentication.data.AuthStateRepository
import com.cytezo.account.authentication.data.AuthStateStorageMigration
import com.cytezo.account.authentication.data.AuthenticationClient
import com.cytezo.account.authentication.data.AuthenticationRepository
import com.cytezo.account.authentication.domain.CreateAccountUseCase
import com.cytezo.account.authentication.domain.MfaReAuthUseCase
import com.cytezo.account.authentication.domain.SignInUseCase
import com.cytezo.domain.auth.AuthContext
import com.cytezo.domain.auth.AuthSessionClearer
import com.cytezo.domain.auth.AuthTokensProvider
import com.cytezo.domain.auth.GetMfaMethodUseCase
import com.cytezo.domain.auth.HashedSecUserIdStore
import com.cytezo.domain.auth.SetMfaMethodUseCase
import com.cytezo.domain.auth.TokenStore
import com.cytezo.network.NoAuth
import com.cytezo.utility.android.RMKeyStore
import com.cytezo.utility.android.RmDataStore
import retrofit2.Retrofit

interface AuthenticationModule {
    fun apiBlocker(blocker: AtomicApiBlocker): ApiBlocker

    fun authContext(repo: AuthStateRepository): AuthContext

    fun authSessionClearer(repo: AuthStateRepository): AuthSessionClearer

    fun createAccountUseCase(repository: AuthenticationRepository): CreateAccountUseCase

    fun getMfaMethodUseCase(repo: AuthStateRepository): GetMfaMethodUseCase

    fun hashedSecUserIdStore(repo: AuthStateRepository): HashedSecUserIdStore

    fun mfaReAuthUseCase(repo: AuthStateRepository): MfaReAuthUseCase

    fun setMfaMethodUseCase(repo: AuthStateRepository): SetMfaMethodUseCase

    fun signInUseCase(repository: AuthenticationRepository): SignInUseCase

    fun tokenStore(repo: AuthStateRepository): TokenStore

    fun tokensProvider(repo: AuthStateRepository): AuthTokensProvider

    companion object {
        fun authenticationClient(@NoAuth retrofit: Retrofit): AuthenticationClient =
            retrofit.create(AuthenticationClient::class.java)

        /**
         * Wraps a Preferences DataStore kept in the file named "authState". DataStore runs
         * AuthStateStorageMigration before the first read or write completes. DataStore allows
         * only one active instance per file, so this must be created once per process.
         */
        fun authStatePreferences(
            application: Application,
            keyStore: RMKeyStore,
        ): RmDataStore = RmDataStore(
            PreferenceDataStoreFactory.create(
                migrations = listOf(AuthStateStorageMigration(keyStore)),
                produceFile = {
                    application.preferencesDataStoreFile("authState")
                },
            )
        )
    }
}
