/*
 * Shows a short snackbar for a ShowSnackbar command and runs the command's action callback only
 * when the user taps the action.
 */
package com.cytezo.enquiries.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.cytezo.enquiries.presentation.RenterChecklistUserProgressionCommand

/**
 * Suspends until the snackbar goes away or its action is tapped, so the calling coroutine waits
 * that long. No dismiss button is shown.
 */
internal suspend fun showRenterChecklistSnackbar(snackbarHostState: SnackbarHostState, command: RenterChecklistUserProgressionCommand.ShowSnackbar) {
    val snackBarResult =
        snackbarHostState.showSnackbar(
            message = command.message,
            actionLabel = command.actionLabel,
            withDismissAction = false,
            duration = SnackbarDuration.Short,
        )
    when (snackBarResult) {
        SnackbarResult.ActionPerformed -> command.onActionClick()
        SnackbarResult.Dismissed -> {
            // No-op for dismissed snackbars
        }
    }
}
