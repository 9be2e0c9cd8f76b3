/*
 * Names the outcomes and navigation targets of the authenticator code verification screen.
 */
package com.cytezo.account.mfa.presentation.authenticator

enum class AuthenticatorVerificationCommand {
    VerificationSuccess,
    ErrorSubmittingCode,
    IncorrectCodeError,
    NavigateBackToMfaSelector,
    NavigateToHelp
}
