package com.cytezo.android.modules.user.presentation.signin

import androidx.annotation.StringRes

/**
 * What the sign-in screen shows: the fields' errors (string resources), the loading state and at
 * most one dialog.
 */
data class SignInUiState(
    @StringRes val emailError: Int? = null,
    @StringRes val passwordError: Int? = null,
    val isLoading: Boolean = false,
    val dialog: SignInDialogUiState = SignInDialogUiState.Inactive,
)

sealed interface SignInDialogUiState {
    data object Inactive : SignInDialogUiState
    data object InvalidCredentials : SignInDialogUiState
    data object LockedAccount : SignInDialogUiState
    data object ConnectivityError : SignInDialogUiState
    data object ApiError : SignInDialogUiState
}
