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
    // Remembered so the host survives recomposition and one instance is shared by the Loading,
    // Empty and Content screens. The message screens get none.
    val snackbarHostState = remember { SnackbarHostState() }

    // Called before the when, so it stays in the composition whatever the UI state is. Dismissal
    // is reported back as SnackbarDismissed.
    SnackbarHandler(
        snackbar = snackbar,
        snackbarHostState = snackbarHostState,
        onDismiss = remember(onUiEvent) { { onUiEvent(ManageSharedHouseholdUiEvent.SnackbarDismissed) } },
    )

    when (uiState) {
        ManageSharedHouseholdUiState.Loading -> ManageSharedHouseholdLoadingScreen(
            onUiEvent = onUiEvent,
            snackbarHostState = snackbarHostState,
        )

        ManageSharedHouseholdUiState.Empty -> ManageSharedHouseholdEmptyScreen(
            onUiEvent = onUiEvent,
            snackbarHostState = snackbarHostState,
        )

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
            actionDialog = uiState.actionDialog,
            isActionInProgress = uiState.isActionInProgress,
            snackbarHostState = snackbarHostState,
        )
    }
}
