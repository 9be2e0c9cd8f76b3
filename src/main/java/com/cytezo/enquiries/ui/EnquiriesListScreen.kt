/*
 * Renders the enquiries list screen from a view model. It collects four lifecycle-aware flows:
 * screen state, snackbar, loading-overlay flag and tooltip flag. It builds a scaffold whose body
 * is chosen by the screen state, and a loading overlay is drawn over that body. User actions go
 * back to the view model as EnquiriesListUiEvent values through onUiEvent, while the retry buttons
 * call refresh directly.
 */
package com.cytezo.enquiries.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.snap
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.EnquiriesListUiEvent
import com.cytezo.enquiries.presentation.EnquiriesListUiState
import com.cytezo.enquiries.presentation.EnquiriesListViewModel
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.RmTooltip
import com.cytezo.ui.SignInScreen
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Delay in milliseconds applied to the overlay's snap enter transition, so a shown overlay stays
 * invisible for its first 1000 ms and then appears at once.
 */
private const val LOADING_SPINNER_DELAY = 1000

@Composable
fun EnquiriesScreen(model: EnquiriesListViewModel) {
    // Each flow is collected only while the lifecycle is at least STARTED, so updates that arrive
    // while the screen is in the background are not collected until it returns.
    val state by model.state.collectAsStateWithLifecycle()
    val snackbarUi by model.snackbar.collectAsStateWithLifecycle()
    val showLoadingOverlay by model.showLoadingOverlay.collectAsStateWithLifecycle()
    val showTooltip by model.showTooltip.collectAsStateWithLifecycle()
    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarState = remember { SnackbarHostState() }
    // Shows the view model's current snackbar and reports its dismissal back as SnackbarDismissed.
    SnackbarHandler(
        snackbarUi = snackbarUi,
        snackbarHostState = snackbarState,
        onDismissed = { model.onUiEvent(EnquiriesListUiEvent.SnackbarDismissed) },
    )
    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            RMTopAppBar(
                title = stringResource(R.string.enquiries),
                navigation = TopAppBarNavigation.None,
                actions = {
                    if (state is EnquiriesListUiState.Data || state is EnquiriesListUiState.Empty) {
                        // The tooltip and the add action appear only in the Data and Empty states;
                        // every other state gets a bare title bar. Tapping the tooltip sends
                        // TooltipDismissed, while the icon inside sends AddSavedPropertiesClicked.
                        RmTooltip(
                            shouldShow = showTooltip,
                            text = stringResource(R.string.add_your_saved_properties_to_enquiries),
                            spacing = 4,
                            onClick = { model.onUiEvent(EnquiriesListUiEvent.TooltipDismissed) },
                        ) {
                            IconButton(
                                onClick = { model.onUiEvent(EnquiriesListUiEvent.AddSavedPropertiesClicked) },
                                content = {
                                    Icon(
                                        imageVector = Icons.Default.FavoriteBorder,
                                        contentDescription = stringResource(R.string.add_your_saved_properties_to_enquiries),
                                        tint = MaterialTheme.colorScheme.onSurface,
                                    )
                                },
                            )
                        }
                    }
                },
            )
        },
        snackbarHost = rmSnackbarHost(snackbarState),
        containerColor = MaterialTheme.colorScheme.background,
        contentWindowInsets = WindowInsets.statusBars,

    ) { paddingValues ->
        Box(modifier = Modifier.padding(top = paddingValues.calculateTopPadding())) {
            // State is copied into a local value because a delegated property cannot be
            // smart-cast; this lets the Data branch read categories, phoneLeads and archivedCount.
            // Only top padding is applied to the enclosing box, which, with status-bar content
            // insets, clears the top bar and the status bar.
            when (val uiState = state) {
                is EnquiriesListUiState.Data ->
                    EnquiriesListContent(uiState.categories, uiState.phoneLeads, uiState.archivedCount, model::onUiEvent)
                EnquiriesListUiState.Loading -> EnquiriesListLoading()
                // Both error screens retry by calling refresh on the view model directly.
                EnquiriesListUiState.NoConnection -> NoConnectionScreen(onRetry = model::refresh)
                EnquiriesListUiState.SomethingWentWrong -> SomethingGoneWrongScreen(onTryAgain = model::refresh)
                // Sign-in and create-account taps are passed to the view model as events.
                EnquiriesListUiState.Unauthorised -> SignInScreen(
                    message = stringResource(R.string.sign_in_message),
                    onPrimaryClick = { model.onUiEvent(EnquiriesListUiEvent.SignInClicked) },
                    onSecondaryClick = { model.onUiEvent(EnquiriesListUiEvent.CreateAccountClicked) },
                )
                EnquiriesListUiState.Empty ->
                    EmptyInfoScreen(
                        R.string.nothing_sent_yet,
                        body = stringResource(R.string.list_empty_state_body),
                        imageRes = R.drawable.laptopmissinghouse,
                        infoText = stringResource(R.string.list_empty_state_info),
                    )
            }
        }
        // Declared after the body box, so when visible the overlay is drawn on top of whichever
        // state screen is showing. The fade-out uses the default animation spec.
        AnimatedVisibility(
            visible = showLoadingOverlay,
            enter = fadeIn(
                animationSpec = snap(delayMillis = LOADING_SPINNER_DELAY),
            ),
            exit = fadeOut(),
        ) {
            LoadingOverlay()
        }
    }
}
