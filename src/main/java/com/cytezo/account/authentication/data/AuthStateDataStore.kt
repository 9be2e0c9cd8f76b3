/*
 * Persists authentication state (an SSO2 token, a hashed user id, and an MFA token and method) as
 * string entries in a preferences store, and exposes them as a Flow of Data snapshots. The SSO2
 * and user id writes are suspend functions that return once the edit ends. The MfaDataStore writes
 * launch on the io dispatcher and return at once. MFA methods are stored as MfaDataMapper strings,
 * and data returns those strings unconverted.
 */
package com.cytezo.account.authentication.data

import androidx.datastore.preferences.core.stringPreferencesKey
import com.cytezo.account.mfa.data.MfaDataMapper
import com.cytezo.account.mfa.data.MfaDataStore
import com.cytezo.domain.auth.MfaMethod
import com.cytezo.utility.android.RmDataStore
import com.cytezo.utility.coroutine.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AuthStateDataStore(
    private val dataStore: RmDataStore,
    private val mfaMapper: MfaDataMapper,
    private val dispatchers: CoroutineDispatchers,
) : MfaDataStore {

    /**
     * Each field is null when its key is absent; mfaMethod holds the mapper's string form, not an
     * MfaMethod.
     */
    data class Data(
        val sso2Token: String?,
        val mfaToken: String?,
        val mfaMethod: String?,
        val hashedSecUserId: String? = null,
    )

    private val sso2TokenKey = stringPreferencesKey("sso2_token")
    private val hashedSecUserIdKey = stringPreferencesKey("hashed_sec_user_id")
    private val mfaTokenKey = stringPreferencesKey("mfa_token")
    private val mfaMethodKey = stringPreferencesKey("mfa_method")

    /**
     * Each preferences snapshot from the store becomes one Data, so removed keys read as null.
     */
    override val data: Flow<Data> = dataStore.data.map { preferences ->
        Data(
            sso2Token = preferences[sso2TokenKey],
            mfaToken = preferences[mfaTokenKey],
            mfaMethod = preferences[mfaMethodKey],
            hashedSecUserId = preferences[hashedSecUserIdKey],
        )
    }

    /**
     * The getter builds a new scope on every access; none is kept or cancelled here.
     */
    private val scope get() = CoroutineScope(dispatchers.io)

    suspend fun setSso2(token: String) {
        dataStore.edit { preferences -> preferences[sso2TokenKey] = token }
    }

    suspend fun clearSso2() {
        dataStore.edit { preferences -> preferences -= sso2TokenKey }
    }

    suspend fun setHashedSecUserId(value: String) {
        dataStore.edit { preferences -> preferences[hashedSecUserIdKey] = value }
    }

    suspend fun clearHashedSecUserId() {
        dataStore.edit { preferences -> preferences -= hashedSecUserIdKey }
    }

    override fun enableMfa(
        method: MfaMethod,
        token: String,
    ) {
        // The launched edit may not have finished when this returns, so an immediate read of data
        // can still show old values.
        scope.launch {
            // Method and token are set in one edit so they change together.
            dataStore.edit { preferences ->
                preferences[mfaMethodKey] = mfaMapper.toDto(method)
                preferences[mfaTokenKey] = token
            }
        }
    }

    override fun setMfaMethod(method: MfaMethod) {
        scope.launch {
            dataStore.edit { preferences ->
                preferences[mfaMethodKey] = mfaMapper.toDto(method)
            }
        }
    }

    override fun setMfaToken(token: String) {
        scope.launch {
            dataStore.edit { preferences -> preferences[mfaTokenKey] = token }
        }
    }

    override fun clearMfaToken() {
        scope.launch {
            dataStore.edit { preferences -> preferences -= mfaTokenKey }
        }
    }

    override fun clearMfa() {
        scope.launch {
            // Both keys go in one edit, leaving no state with only one of them cleared.
            dataStore.edit { preferences ->
                preferences -= mfaTokenKey
                preferences -= mfaMethodKey
            }
        }
    }
}
