/*
 * Enumerates the states the authenticator setup screen can show: loading, loaded QR code URL with
 * its key, a general failure, or no connection.
 */
package com.cytezo.account.mfa.presentation.authenticator

sealed interface AuthenticatorSetupUiState {
    data object Loading : AuthenticatorSetupUiState
    data class Content(
        val qrCodeUrl: String,
        val authenticatorKey: String
    ) : AuthenticatorSetupUiState
    data object SomethingWentWrong : AuthenticatorSetupUiState
    data object NoConnection : AuthenticatorSetupUiState
}
