package com.cytezo.android.modules.user.presentation

import androidx.annotation.StringRes

sealed interface ForgotPasswordUiState {

    /**
     * The form: the email field's error, and the snackbar shown when sending failed.
     */
    data class Data(
        @StringRes val inputError: Int? = null,
        val snackbar: ForgotPasswordSnackbarStateUi = ForgotPasswordSnackbarStateUi.Inactive,
    ) : ForgotPasswordUiState

    data object Loading : ForgotPasswordUiState

    /**
     * The reset email was sent to [email].
     */
    data class Done(val email: String) : ForgotPasswordUiState
}

sealed interface ForgotPasswordSnackbarStateUi {
    data object Inactive : ForgotPasswordSnackbarStateUi
    data object Active : ForgotPasswordSnackbarStateUi
}
