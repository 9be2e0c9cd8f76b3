/*
 * Events raised by the authenticator verification screen. Only CodeChange carries data; the others
 * are singletons.
 */
package com.cytezo.account.mfa.presentation.authenticator

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed interface AuthenticatorVerificationUiEvent {
    data object Resumed : AuthenticatorVerificationUiEvent

    data object ModalDismissed : AuthenticatorVerificationUiEvent

    data class CodeChange(
        val code: String,
    ) : AuthenticatorVerificationUiEvent

    data object VerifyClick : AuthenticatorVerificationUiEvent

    data object HavingTroubleClicked : AuthenticatorVerificationUiEvent

    data object ContactSupportClicked : AuthenticatorVerificationUiEvent
}
