/*
 * State and one-off commands of the change-email screen.
 */
package com.cytezo.android.modules.user.presentation.changeemail

import com.cytezo.ui.snackbar.SnackbarUi

/**
 * The errors hold text already resolved for display; null shows no error.
 */
data class ChangeEmailUiState(
    val newEmailError: String? = null,
    val passwordError: String? = null,
    val isLoading: Boolean = false,
    val snackbar: SnackbarUi = SnackbarUi.Inactive,
)

sealed interface ChangeEmailCommand {
    data object HideKeyboard : ChangeEmailCommand

    /**
     * The email was changed; the screen closes with RESULT_OK.
     */
    data object Complete : ChangeEmailCommand
    /**
     * Sent on back, with no change made.
     */
    data object Finish : ChangeEmailCommand
}
