/*
 * Holds one shared composable lambda that renders ChangeEmailContent with a new SnackbarHostState,
 * default ChangeEmailUiStateFields and ChangeEmailUiState, and empty callbacks.
 */
package com.cytezo.android.modules.user.ui.compose

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailUiState
import com.cytezo.android.modules.user.presentation.changeemail.ChangeEmailUiStateFields

// Sample change-email content with default state and no-op callbacks.
internal object ComposableSingletonsChangeEmailScreen {
    /**
     * Created once, when the object is first accessed, so every caller gets the same lambda
     * instance.
     */
    internal val changeEmailContentPreview: @Composable () -> Unit =
        composableLambdaInstance(378951500, false, @Composable {
            // Nothing remembers this SnackbarHostState, so each run of the lambda makes a new one.
            // Every callback is empty, so typing, focus, submit and navigation have no effect.
            ChangeEmailContent(
                snackBarHostState = SnackbarHostState(),
                state = ChangeEmailUiStateFields(),
                apiErrors = ChangeEmailUiState(),
                updateNewEmailFocus = { },
                updatedReEnterEmailFocus = { },
                updateNewEmail = { },
                onSubmit = { },
                updatedReEnterEmail = { },
                onUpdateNavigation = { })
        }) as @Composable () -> Unit
}
