/*
 * Renders the property details screen from its view model, picking a loading, no-connection,
 * failure or content body by the current state inside a scaffold whose top bar navigates back.
 * Screen state, snackbar and modal flows are collected as state: the modal value feeds the content
 * overlay and hides the keyboard when a modal opens, and the snackbar value shows or dismisses a
 * host snackbar and reports the outcome to the model. The command flow is collected once and only
 * scroll requests are acted on, through a bring-into-view requester shared with the content. The
 * model's resumed() is passed as the onResume callback of LifecycleComposable.
 */
package com.cytezo.android.modules.property.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cytezo.android.R
import com.cytezo.android.modules.property.presentation.Failure
import com.cytezo.android.modules.property.presentation.Loading
import com.cytezo.android.modules.property.presentation.NoConnection
import com.cytezo.android.modules.property.presentation.PropertyDetailsContent
import com.cytezo.android.modules.property.presentation.PropertyDetailsViewCommand
import com.cytezo.android.modules.property.presentation.PropertyDetailsViewModel
import com.cytezo.android.modules.property.presentation.uimodel.PropertyDetailsModal
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.loading.DetailsLoadingScreen
import com.cytezo.ui.modifier.scaffoldInsetsWithIme
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
internal fun PropertyDetailsScreen(model: PropertyDetailsViewModel) {
    val detailsState = model.state.collectAsState()
    val snackbarState = model.snackbar.collectAsState()
    val modalState = model.propertyDetailsModal.collectAsState()
    val softwareKeyBoardController = LocalSoftwareKeyboardController.current

    // Remembered so the same host survives recomposition; the snackbar effect below shows and
    // dismisses through this one instance.
    val snackbarHostState = remember { SnackbarHostState() }
    // One remembered requester is handed to the content and also used by the command collector, so
    // a scroll command reaches the item the content attached it to.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    LifecycleComposable(
        lifecycleOwner = LocalLifecycleOwner.current,
        onResume = {
            model.resumed()
        }
    )

    Scaffold(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        topBar = {
            RMTopAppBar(
                title = stringResource(R.string.property_details_header),
                navigation = TopAppBarNavigation.Back(onClick = { model.onBackPressed() })
            )
        },
        bottomBar = {
            (detailsState.value as? PropertyDetailsContent)?.let {
                ContactBar(model = it.contactBar, modifier = Modifier)
            }
        },
        snackbarHost = rmSnackbarHost(hostState = snackbarHostState),
        containerColor = RmTheme.componentColours.surfaces.dim.primary,
        contentWindowInsets = scaffoldInsetsWithIme()
    ) { paddings ->
        Box(
            modifier = Modifier
                .padding(paddings)
        ) {
            when (val state = detailsState.value) {
                Loading -> {
                    DetailsLoadingScreen()
                }
                is NoConnection -> {
                    // Both error screens retry through the callback carried by their state object,
                    // not through a method on the model.
                    NoConnectionScreen(onRetry = state.onRefreshClicked)
                }
                is Failure -> {
                    SomethingGoneWrongScreen(onTryAgain = state.onRefreshClicked)
                }
                is PropertyDetailsContent -> {
                    // A null modal is passed on as Disabled.
                    val modal = modalState.value
                    PropertyDetailsContent(
                        content = state,
                        modal = modal ?: PropertyDetailsModal.Disabled,
                        onDismiss = {
                            when (val modalValue = modalState.value) {
                                is PropertyDetailsModal.Affordability -> modalValue.onDismiss.invoke()
                                is PropertyDetailsModal.Brochure -> modalValue.onDismiss.invoke()
                                // The dismiss lambda reads modalState at call time rather than the
                                // captured modal, so it dismisses whichever modal is current;
                                // Disabled or null does nothing.
                                PropertyDetailsModal.Disabled, null -> Unit
                                is PropertyDetailsModal.MyPlacesSignIn -> modalValue.onDismiss.invoke()
                                is PropertyDetailsModal.StampDuty -> modalValue.onDismiss.invoke()
                            }
                        },
                        scrollToItemRequester = bringIntoViewRequester
                    )
                }
            }
        }
    }

    // Keyed on Unit, so collection starts once and is not restarted by recomposition; it is
    // cancelled only when the screen leaves composition.
    LaunchedEffect(key1 = Unit) {
        model.commands.collect { command ->
            when (command) {
                is PropertyDetailsViewCommand.ScrollToAffordabilitySection -> bringIntoViewRequester.bringIntoView()
                // Every other command is handled by the activity, which collects the same flow.
                else -> Unit
            }
        }
    }

    // Restarts each time the modal value changes, so the keyboard is hidden once whenever one of
    // the four modal kinds becomes current.
    LaunchedEffect(key1 = modalState.value) {
        when (modalState.value) {
            is PropertyDetailsModal.Affordability,
            is PropertyDetailsModal.Brochure,
            is PropertyDetailsModal.StampDuty,
            is PropertyDetailsModal.MyPlacesSignIn -> softwareKeyBoardController?.hide()

            PropertyDetailsModal.Disabled, null -> Unit
        }
    }

    // A new snackbar value cancels the running effect, including a pending showSnackbar, so the
    // result branches below run only for a snackbar that was not replaced.
    LaunchedEffect(key1 = snackbarState.value) {
        val snackbarUi = snackbarState.value
        // Any non-Active value dismisses the snackbar currently on screen, if there is one.
        if (snackbarUi !is SnackbarUi.Active) snackbarHostState.currentSnackbarData?.dismiss() else {
            snackbarHostState.showSnackbar(
                snackbarUi.message,
                actionLabel = snackbarUi.actionText,
                duration = SnackbarDuration.Short
            ).let { result ->
                when (result) {
                    SnackbarResult.ActionPerformed -> {
                        // The action path does not call snackbarDismissed; if actionClicked is
                        // null, nothing is reported.
                        snackbarUi.actionClicked?.invoke()
                    }

                    // Dismissed covers both a swipe and the short timeout ending on its own.
                    SnackbarResult.Dismissed -> {
                        model.snackbarDismissed()
                    }
                }
            }
        }

    }
}
