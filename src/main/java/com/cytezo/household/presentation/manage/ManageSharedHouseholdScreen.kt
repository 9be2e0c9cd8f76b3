/*
 * Picks the shared-household screen to show from the current UI state and shares one snackbar host
 * with it. Loading, Empty and Content screens get that host; Error, NoConnection and CantOpen each
 * map to a fixed message screen without it. A dismissed snackbar is reported back as
 * SnackbarDismissed.
 */
package com.cytezo.household.presentation.manage

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.SnackbarUi

@Composable
internal fun ManageSharedHouseholdScreen(
    uiState: ManageSharedHouseholdUiState,
    onUiEvent: (ManageSharedHouseholdUiEvent) -> Unit,
    snackbar: SnackbarUi,
) {
    // Remembered so one host outlives recompositions and state switches; a fresh host each
    // recomposition would lose track of the snackbar being shown.
    val snackbarHostState = remember { SnackbarHostState() }

    SnackbarHandler(
        snackbarUi = snackbar,
        snackbarHostState = snackbarHostState,
        onDismissed = remember(onUiEvent) { { onUiEvent(ManageSharedHouseholdUiEvent.SnackbarDismissed) } },
    )

    when (uiState) {
        ManageSharedHouseholdUiState.Loading -> ManageSharedHouseholdLoadingScreen(
            onEvent = onUiEvent,
            snackbarHostState = snackbarHostState,
        )

        ManageSharedHouseholdUiState.Empty -> ManageSharedHouseholdEmptyScreen(
            onEvent = onUiEvent,
            state = snackbarHostState,
        )

        // The three failure states share one screen and differ only in the message, which sets its
        // title, text, image and call-to-action event.
        ManageSharedHouseholdUiState.Error -> ManageSharedHouseholdMessageScreen(
            ManageSharedHouseholdMessage.LoadError,
            onUiEvent = onUiEvent,
        )

        ManageSharedHouseholdUiState.NoConnection -> ManageSharedHouseholdMessageScreen(
            ManageSharedHouseholdMessage.NoConnection,
            onUiEvent = onUiEvent,
        )

        ManageSharedHouseholdUiState.CantOpen -> ManageSharedHouseholdMessageScreen(
            ManageSharedHouseholdMessage.CantOpen,
            onUiEvent = onUiEvent,
        )

        is ManageSharedHouseholdUiState.Content -> ManageSharedHouseholdContentScreen(
            householdMembers = uiState.householdMembers,
            onUiEvent = onUiEvent,
            dialog = uiState.actionDialog,
            isLoading = uiState.isActionInProgress,
            snackbarHostState = snackbarHostState,
        )
    }
}
