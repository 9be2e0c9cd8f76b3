/*
 * Renders an enquiries category screen by collecting the view model's state flows and sending
 * every user action back through model.onUiEvent, or model.refresh on the error screens. A
 * Scaffold body switches on the UI state, while a celebration bottom sheet, a snackbar host and a
 * delayed loading overlay are layered around it. The view model owns all state, and this
 * composable only reads and forwards it.
 */
package com.cytezo.enquiries.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.snap
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cytezo.enquiries.R
import com.cytezo.enquiries.presentation.EnquiriesCategoryUiEvent
import com.cytezo.enquiries.presentation.EnquiriesCategoryUiState
import com.cytezo.enquiries.presentation.EnquiriesCategoryViewModel
import com.cytezo.ui.EmptyInfoScreen
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Passed to snap as its delay in milliseconds, so the overlay appears with no fade once 1000 ms
 * have passed after it is requested.
 */
private const val LOADING_SPINNER_DELAY = 1000

@Composable
fun EnquiriesCategoryScreen(model: EnquiriesCategoryViewModel) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so
    // off-screen state changes cost nothing until the screen is visible again.
    val uiState by model.state.collectAsStateWithLifecycle()
    val whatsNextState by model.whatsNextState.collectAsStateWithLifecycle()
    val snackbar by model.snackbar.collectAsStateWithLifecycle()
    val showOverlay by model.showLoadingOverlay.collectAsStateWithLifecycle()
    val modal by model.modal.collectAsStateWithLifecycle()
    val showModal by model.showModal.collectAsStateWithLifecycle()

    // remember keeps one host across recompositions; a new host on each recomposition would drop
    // queued or showing snackbars.
    val snackbarHostState = remember { SnackbarHostState() }
    // With skipPartiallyExpanded set to true, the sheet opens straight to fully expanded instead
    // of stopping at half height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    SnackbarHandler(
        snackbarUi = snackbar,
        snackbarHostState = snackbarHostState,
        onDismissed = { model.onUiEvent(EnquiriesCategoryUiEvent.SnackbarDismissed) },
    )

    val lifecycleOwner = LocalLifecycleOwner.current
    LifecycleComposable(lifecycleOwner, onResume = { model.resumed() })

    // Dismissing the sheet itself and tapping the modal's own dismiss button both send
    // ModalDismissed, so the model handles both the same way.
    RmModalBottomSheet(
        isShown = showModal,
        sheetState = sheetState,
        onDismissRequest = { model.onUiEvent(EnquiriesCategoryUiEvent.ModalDismissed) },
    ) {
        SetAppearanceLightStatusBars()
        // The lambdas below read modal when they run rather than when they are built, because a
        // delegated local calls getValue on each access; explore and share clicks therefore send
        // the events of the current modal.
        val modalImages = modal.images
        val modalAddress = modal.address
        val modalType = modal.type
        EnquiriesCelebrationModal(
            modalType = modalType,
            images = modalImages,
            caption = modalAddress,
            onDismiss = { model.onUiEvent(EnquiriesCategoryUiEvent.ModalDismissed) },
            onExploreMore = { model.onUiEvent(modal.exploreResourcesClicked) },
            onShareClick = { model.onUiEvent(modal.shareClicked) },
            onChecklistCreated = { address, propertyId, route ->
                model.onUiEvent(
                    EnquiriesCategoryUiEvent.ChecklistCreated(address, propertyId, route),
                )
            },
            onNavigate = {
                model.onUiEvent(EnquiriesCategoryUiEvent.NavigationRequested(it))
            },
        )
    }

    Scaffold(
        topBar = {
            RMTopAppBar(
                title = uiState.title,
                navigation = TopAppBarNavigation.Back(
                    onClick = { model.onUiEvent(EnquiriesCategoryUiEvent.BackPressed) }
                )
            )
        },
        snackbarHost = rmSnackbarHost(snackbarHostState),
        modifier = Modifier.semantics {
            // Exposes Compose test tags as resource ids so view-based UI automation tools can find
            // these nodes.
            testTagsAsResourceId = true
        },
        containerColor = RmTheme.componentColours.surfaces.dim.primary,
    ) { paddingValues ->
        Box(modifier = Modifier.padding(paddingValues)) {
            // The delegated uiState cannot be smart-cast, since each read goes through getValue,
            // so it is shadowed by a plain val to let the is-branches narrow its type.
            when (val uiState = uiState) {
                is EnquiriesCategoryUiState.Empty -> {
                    EmptyInfoScreen(
                        titleRes = R.string.all_done_for_now,
                        body = stringResource(R.string.move_properties_here),
                        imageRes = R.drawable.laptopmissinghouse,
                    )
                }

                is EnquiriesCategoryUiState.Data -> {
                    // Receives the Data state together with the separately collected
                    // whatsNextState, so either flow changing recomposes this content.
                    EnquiriesCategoryContent(
                        data = uiState,
                        state = whatsNextState,
                        onEvent = model::onUiEvent,
                    )
                }

                is EnquiriesCategoryUiState.Loading -> {
                    EnquiriesCategoryLoading()
                }

                is EnquiriesCategoryUiState.NoConnection -> {
                    // Both error screens retry through model.refresh directly instead of sending a
                    // UI event.
                    NoConnectionScreen(onRetry = model::refresh)
                }

                is EnquiriesCategoryUiState.SomethingWentWrong -> {
                    SomethingGoneWrongScreen(onTryAgain = model::refresh)
                }
            }

            // Declared after the when inside the Box, so it draws on top of whichever state
            // content is showing.
            AnimatedVisibility(
                visible = showOverlay,
                enter = fadeIn(animationSpec = snap(LOADING_SPINNER_DELAY)),
                exit = fadeOut(),
            ) { LoadingOverlay(modifier = Modifier.fillMaxSize()) }
        }
    }
}
