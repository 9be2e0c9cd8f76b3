/*
 * Lists the results the disable verification flow can send: success, submit failure, a wrong code
 * or password, and going to contact support.
 */
package com.cytezo.account.mfa.presentation.authenticator

@Suppress("ComponentNamingConvention")
enum class DisableAuthenticatorVerificationCommand {
    DisableSuccess,
    ErrorSubmittingCode,
    IncorrectCodeError,
    IncorrectPasswordError,
    NavigateToContactSupport
}
