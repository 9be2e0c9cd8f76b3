/*
 * Builds the snackbar-host slot used by a screen so that every snackbar is drawn by RMSnackbar.
 */
package com.cytezo.android.activity.user.myrightmove.compose

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The returned lambda ignores its argument and always uses the hostState captured here.
 */
fun rmSnackbarHost(
    hostState: SnackbarHostState,
): @Composable (SnackbarHostState) -> Unit = { _ ->
    SnackbarHost(
        hostState = hostState,
        modifier = Modifier,
        snackbar = { RMSnackbar(it) }
    )
}
