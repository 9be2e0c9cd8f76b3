/*
 * Shows a short snackbar for a snackbar command. If the user taps the snackbar's action, it runs
 * the command's callback.
 */
package com.cytezo.enquiries.ui

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import com.cytezo.enquiries.presentation.RenterChecklistCommand

private suspend fun showSnackbarEffect(
    snackbarHostState: SnackbarHostState,
    command: RenterChecklistCommand
) {
    // Any other command type makes this cast throw ClassCastException.
    val message = (command as RenterChecklistCommand.ShowSnackbar).message
    val actionLabel = command.actionLabel
    val snackbarResult = snackbarHostState.showSnackbar(
        message = message,
        actionLabel = actionLabel,
        duration = SnackbarDuration.Short
    )
    // A dismissal or timeout leaves the callback uncalled.
    if (snackbarResult == SnackbarResult.ActionPerformed)
        command.onActionClick.invoke()
}
