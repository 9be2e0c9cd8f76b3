/*
 * Failure reasons that an authenticator setup request can report to callers.
 */
package com.cytezo.account.mfa.domain.authenticator

enum class AuthenticatorSetupError {
    SomethingWentWrong,
    NoConnection
}
