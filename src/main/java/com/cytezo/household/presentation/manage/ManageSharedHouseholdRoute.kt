/*
 * Connects the shared-household screen to its Hilt view model by collecting state and snackbar
 * with lifecycle awareness and forwarding every UI event. Sign-in results feed the same event
 * stream: completion sends Initial again, cancellation sends SignInCancelled.
 */
package com.cytezo.household.presentation.manage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cytezo.routes.account.SignInLauncher

@Composable
internal fun ManageSharedHouseholdRoute(
    launcher: SignInLauncher,
    viewModel: ManageSharedHouseholdViewModel = hiltViewModel(),
) {
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val snackbar by viewModel.snackbar.collectAsStateWithLifecycle()

    // A completed sign-in reloads the household.
    launcher.launcher(
        onComplete = remember(viewModel) {
            { viewModel.onUiEvent(ManageSharedHouseholdUiEvent.Initial) }
        },
        onCancel = remember(viewModel) {
            { viewModel.onUiEvent(ManageSharedHouseholdUiEvent.SignInCancelled) }
        },
    )

    // Keyed on viewModel, so the initial load runs on first composition and again only if a
    // different view model instance arrives, not on each recomposition.
    LaunchedEffect(viewModel) {
        viewModel.onUiEvent(ManageSharedHouseholdUiEvent.Initial)
    }

    ManageSharedHouseholdScreen(
        uiState = uiState,
        onUiEvent = viewModel::onUiEvent,
        snackbar = snackbar,
    )
}
