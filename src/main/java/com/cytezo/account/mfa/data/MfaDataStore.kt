/*
 * Declares the store for the MFA method and token. Its state is exposed as a flow of
 * authentication state data, with separate setters and clear operations.
 */
package com.cytezo.account.mfa.data

import com.cytezo.account.authentication.data.AuthStateDataStore
import com.cytezo.domain.auth.MfaMethod
import kotlinx.coroutines.flow.Flow

interface MfaDataStore {

    val data: Flow<AuthStateDataStore.Data>

    fun enableMfa(mfaMethod: MfaMethod, mfaToken: String)

    fun setMfaMethod(mfaMethod: MfaMethod)

    fun setMfaToken(mfaToken: String)

    fun clearMfaToken()

    fun clearMfa()
}
