/*
 * Closed set of dialog states for account creation: none shown, API error, already-registered
 * notice and connectivity error.
 */
package com.cytezo.android.modules.user.presentation.createaccount

sealed interface CreateAccountDialogUiState {

    object Inactive : CreateAccountDialogUiState
    object ApiError : CreateAccountDialogUiState
    object ShowAlreadyRegisteredMessage : CreateAccountDialogUiState
    object ConnectivityError : CreateAccountDialogUiState
}
