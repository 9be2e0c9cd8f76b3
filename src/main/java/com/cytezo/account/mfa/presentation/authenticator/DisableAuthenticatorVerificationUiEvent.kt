/*
 * Lists the disable verification screen's events: a disable click, a support click and resume,
 * plus the password and authenticator code changes, each of which carries a String.
 */
package com.cytezo.account.mfa.presentation.authenticator

sealed interface DisableAuthenticatorVerificationUiEvent {
    data object DisableClick : DisableAuthenticatorVerificationUiEvent
    data object ContactSupportClicked : DisableAuthenticatorVerificationUiEvent
    data object Resumed : DisableAuthenticatorVerificationUiEvent
    data class PasswordChange(val password: String) : DisableAuthenticatorVerificationUiEvent
    data class AuthenticatorCodeChange(val code: String) : DisableAuthenticatorVerificationUiEvent
}
