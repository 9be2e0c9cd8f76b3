/*
 * Converts MFA methods in both directions between the domain type and the SMS and TOTP strings.
 */
package com.cytezo.account.mfa.data

import com.cytezo.domain.auth.MfaMethod

private const val MFA_METHOD_SMS = "SMS"
private const val MFA_METHOD_AUTHENTICATOR = "TOTP"

class MfaDataMapper {
    /**
     * Returns null for a null or unrecognised value, which callers treat as MFA not being set.
     */
    fun toDomain(dto: String?): MfaMethod? {
        return when (dto) {
            MFA_METHOD_SMS -> MfaMethod.Sms
            MFA_METHOD_AUTHENTICATOR -> MfaMethod.Authenticator
            else -> null
        }
    }

    fun toDto(method: MfaMethod): String {
        return when (method) {
            MfaMethod.Authenticator -> MFA_METHOD_AUTHENTICATOR
            MfaMethod.Sms -> MFA_METHOD_SMS
        }
    }

    fun toDomainFromStorage(storedValue: String): MfaMethod {
        return when (storedValue) {
            MFA_METHOD_SMS -> MfaMethod.Sms
            MFA_METHOD_AUTHENTICATOR -> MfaMethod.Authenticator
            else -> error("Unknown MFA method: $storedValue")
        }
    }
}
