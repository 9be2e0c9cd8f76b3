/*
 * Turns stored sign-in values into an AuthState and reads a user id out of an sso2 token.
 * toAuthState decides signed in or out from the token alone, then picks the MFA state from the
 * method and availability flag. The MFA method conversions pass straight through to MfaDataMapper.
 */
package com.cytezo.account.authentication.data

import com.cytezo.account.mfa.data.MfaDataMapper
import com.cytezo.domain.auth.AuthState
import com.cytezo.domain.auth.MfaMethod
import com.cytezo.domain.auth.MfaState

internal const val SSO2_PREFIX_LENGTH = 4

class AuthStateDataMapper(
    private val mfaMapper: MfaDataMapper
) {
    /**
     * A null or blank token gives SignedOut whatever the MFA arguments are. A null mfaMethod gives
     * Disabled even when mfaAvailable is true. Enabled may carry a null token.
     */
    fun toAuthState(mfaAvailable: Boolean, sso2Token: String?, mfaToken: String?, mfaMethod: String?): AuthState =
        if (sso2Token.isNullOrBlank()) {
            AuthState.SignedOut
        } else {
            AuthState.SignedIn(
                sso2 = sso2Token,
                mfa = when {
                    null == mfaMethod -> MfaState.Disabled
                    mfaAvailable -> MfaState.Enabled(
                        token = mfaToken,
                        method = mfaMapper.toDomainFromStorage(mfaMethod)
                    )
                    else -> MfaState.Disabled
                }
            )
        }

    fun toDto(method: MfaMethod): String = mfaMapper.toDto(method)
    fun toDomain(dto: String?): MfaMethod? = mfaMapper.toDomain(dto)

    // The user id sits between the fixed-length prefix and the first underscore.
    fun parseUserId(sso2Token: String?): String? {
        if (!sso2Token.isNullOrEmpty()) {
            val separator = sso2Token.indexOf("_")

            // For "abcd1234_x", the separator is at 8, so the result is "1234". If there is no
            // underscore (-1), or the first one falls inside the prefix, the result is null.
            if (separator > SSO2_PREFIX_LENGTH) {
                return sso2Token.substring(SSO2_PREFIX_LENGTH, separator)
            }
        }
        return null
    }
}
