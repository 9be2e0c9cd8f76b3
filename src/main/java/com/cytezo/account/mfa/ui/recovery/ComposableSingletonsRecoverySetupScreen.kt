/*
 * Holds one composable lambda that renders RecoverySetupScreen with fixed sample state, so it can
 * be shown without a view model.
 */
package com.cytezo.account.mfa.ui.recovery

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import com.cytezo.account.mfa.presentation.recovery.RecoverySetupUiState

@OptIn(InternalComposeApi::class)
internal object ComposableSingletonsRecoverySetupScreen {
    /**
     * The lambda is built once in this object with a fixed key and then reused.
     */
    internal val recoverySetupScreenPreview = composableLambdaInstance(
        key = 1540432788,
        tracked = false,
        block = @Composable {
            val recoverySetupUiState = RecoverySetupUiState(true, "test@mc.testFace", null, "whoops")
            // remember keeps the same SnackbarHostState across recompositions of this block, while
            // the sample state above is rebuilt each time.
            val snackbarHostState = remember {
                SnackbarHostState()
            }
            // The empty trailing lambda fills the screen's last parameter, so that callback does
            // nothing here.
            RecoverySetupScreen(
                state = recoverySetupUiState,
                snackbarHostState = snackbarHostState,
            ) {}
        },
    )
}
