package com.cytezo.ui.snackbar

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Shows an Active snackbarUi in snackbarHostState. showSnackbar suspends until the snackbar is
 * dismissed or its action is tapped, and a new snackbarUi value cancels this effect together with
 * the snackbar still showing. A tap on the action runs only the snackbar's actionClicked; a
 * dismissal without the action is reported through onDismissed.
 */
@Composable
fun SnackbarHandler(
    snackbarUi: SnackbarUi,
    snackbarHostState: SnackbarHostState,
    onDismissed: () -> Unit,
    duration: SnackbarDuration = SnackbarDuration.Short,
) {
    LaunchedEffect(snackbarUi) {
        if (snackbarUi is SnackbarUi.Active) {
            when (
                snackbarHostState.showSnackbar(
                    message = snackbarUi.message,
                    actionLabel = snackbarUi.actionText,
                    duration = duration,
                )
            ) {
                SnackbarResult.ActionPerformed -> snackbarUi.actionClicked?.invoke()
                SnackbarResult.Dismissed -> onDismissed()
            }
        }
    }
}
