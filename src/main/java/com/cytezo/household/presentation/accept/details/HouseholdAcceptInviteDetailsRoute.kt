/*
 * Shows the accept-invite details form and links it to its view model: state flows into the
 * screen, UI events go back through onUiEvent, and one-off commands either scroll a field into
 * view or navigate to enquiries. Each form field gets its own bring-into-view requester, and the
 * same map is handed to the screen so a command can target that field.
 */
package com.cytezo.household.presentation.accept.details

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
internal fun HouseholdAcceptInviteDetailsRoute(
    onBack: () -> Unit,
    onNavigateToEnquiries: () -> Unit,
    viewModel: HouseholdAcceptInviteDetailsViewModel = hiltViewModel(),
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Remembered so every field keeps one requester across recompositions.
    val fieldRequesters =
        remember {
            HouseholdAcceptInviteDetailsUiState.FormField
                .entries
                .associateWith { BringIntoViewRequester() }
        }

    LaunchedEffect(viewModel) {
        // Commands are collected only while the lifecycle is at least STARTED; collection stops on
        // stop and restarts on return.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.commands.collect { command ->
                when (command) {
                    is HouseholdAcceptInviteDetailsCommand.ScrollToField ->
                        fieldRequesters
                            .getValue(command.field)
                            .bringIntoView()
                    HouseholdAcceptInviteDetailsCommand.NavigateToEnquiries -> onNavigateToEnquiries()
                }
            }
        }
    }
    HouseholdAcceptInviteDetailsScreen(
        state = state,
        onBack = onBack,
        onEvent = viewModel::onUiEvent,
        requesters = fieldRequesters,
    )
}
