/*
 * Reasons that disabling the authenticator can fail: a general failure, a bad code or a bad
 * password.
 */
package com.cytezo.account.mfa.domain.authenticator

enum class DisableAuthenticatorVerificationError {
    GeneralFailure, InvalidCode, InvalidPassword
}
