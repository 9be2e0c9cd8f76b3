/*
 * Holds one shared composable lambda that draws ChangePasswordContent from default
 * ChangePasswordUiStateFields and ChangePasswordUiState. Every input, focus, submit, clear and
 * navigation callback is left empty.
 */
package com.cytezo.android.modules.user.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cytezo.android.modules.user.presentation.changepassword.ChangePasswordUiState
import com.cytezo.android.modules.user.presentation.changepassword.ChangePasswordUiStateFields

// Sample change-password content with default state and no-op callbacks.
internal object ComposableSingletonsChangePasswordScreen {
    /**
     * Initialised once with the object. It passes a fixed key and false for tracking, then casts
     * the result back to a plain composable function type.
     */
    internal val changePasswordContentPreview: @Composable () -> Unit =
        composableLambdaInstance(-699016580, false, @Composable {
            // Both state objects are built from defaults on each run, and no callback changes
            // them, so the form stays as its classes start.
            ChangePasswordContent(
                state = ChangePasswordUiStateFields(),
                apiErrors = ChangePasswordUiState(),
                onSubmitPassword = { },
                clearFields = { },
                onUpdateNavigation = { },
                updateCurrentPassword = { },
                updateCurrentPasswordFocus = { },
                updateReEnterPassword = { },
                updateReEnterPasswordFocus = { },
                updateNewPasswordFocus = { },
                updateNewPassword = { },
                clearSuccessApiStrings = { })
        }) as @Composable () -> Unit
}
