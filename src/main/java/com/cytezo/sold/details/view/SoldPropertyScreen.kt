/*
 * Renders the sold-property details screen from a view model. It collects the view model's state
 * and snackbar flows, routes back presses, sign-in completion and one-off commands, and draws a
 * scaffold whose top bar and body follow the current state. The body switches between
 * no-connection, failure, loading and data views inside AnimatedContent, and animates only when a
 * data state sets animateUpdate. While the state is Data, a track-flow modal and a bottom sheet
 * are drawn over the body, and the actions in them are sent to the data state's ui model as UI
 * events. SoldPropertyModal picks the sheet content from the model's modal state.
 */
package com.cytezo.sold.details.view

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.cytezo.sold.details.presentation.AlertsEmailToggled
import com.cytezo.sold.details.presentation.AlertsPreferencesClicked
import com.cytezo.sold.details.presentation.AlertsPreferencesDone
import com.cytezo.sold.details.presentation.AlertsPushNotificationToggled
import com.cytezo.sold.details.presentation.CloseModal
import com.cytezo.sold.details.presentation.EmailPreferencesUpdated
import com.cytezo.sold.details.presentation.NotificationOptIn
import com.cytezo.sold.details.presentation.NotificationPermissionCheckEnded
import com.cytezo.sold.details.presentation.NotificationPermissionResult
import com.cytezo.sold.details.presentation.OpenNotificationsSettings
import com.cytezo.sold.details.presentation.RefreshPermissionCheck
import com.cytezo.sold.details.presentation.SettingsClicked
import com.cytezo.sold.details.presentation.SoldPricesModalState
import com.cytezo.sold.details.presentation.SoldPropertyUiCommand
import com.cytezo.sold.details.presentation.SoldPropertyUiModel
import com.cytezo.sold.details.presentation.SoldPropertyUiState
import com.cytezo.sold.details.presentation.SoldPropertyViewModel
import com.cytezo.sold.trackflow.view.TrackPropertyFlowContent
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.NoConnectionScreen
import com.cytezo.ui.SomethingGoneWrongScreen
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.loading.DetailsLoadingScreen
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Base duration in milliseconds. An animated update waits two of these (600 ms) before the new
 * content enters, and the old content leaves over those same 600 ms.
 */
private const val ANIMATION_TRANSITION_DURATION = 300
/**
 * Vertical slide distance in dp, converted to pixels with the current density, so at a density of
 * 2.0 it becomes 80 px.
 */
private const val ANIMATION_TRANSITION_OFFSET = 40

@Suppress("LongMethod")
@Composable
fun SoldPropertyScreen(
    model: SoldPropertyViewModel,
    onBack: () -> Unit,
    onNavigate: (link: String) -> Unit,
) {
    // The screen state is collected only while the lifecycle is at least STARTED. The snackbar
    // flow is collected for as long as this composable stays in composition.
    val uiState by model.state.collectAsStateWithLifecycle()
    val snackbar by model.snackbar.collectAsState()
    // Remembered so the host, and any snackbar it is showing, survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // System back goes to the view model rather than straight to onBack. Leaving the screen
    // happens only when the model emits the Back command handled below.
    BackHandler(onBack = model::onBack)

    // Runs on every composition and passes onSignInSuccess as the sign-in completion callback.
    model.signInLauncher.launcher(onComplete = model::onSignInSuccess)

    // Shows the model's current snackbar and reports each dismissal back through
    // onSnackbarDismissed.
    SnackbarHandler(
        snackbarUi = snackbar,
        snackbarHostState = snackbarHostState,
        onDismissed = model::onSnackbarDismissed,
    )

    CommandHandler(
        commands = model.commands,
        onCommand = { command ->
            when (command) {
                // The only place the caller's onBack is invoked.
                SoldPropertyUiCommand.Back -> onBack()
            }
        },
    )

    // The title falls back to empty text when the state has no title resource. The action icons
    // appear only in the Data state, and each one only when the state supplies its icon id.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            RMTopAppBar(
                title = uiState.title?.let { stringResource(it) } ?: "",
                navigation = TopAppBarNavigation.Back(
                    onClick = { model.onBack() },
                ),
            ) {
                (uiState as? SoldPropertyUiState.Data)?.let { data ->
                    data.notificationIcon?.let { icon ->
                        IconButton(
                            onClick = {
                                (uiState as? SoldPropertyUiState.Data)?.uiModel?.onUIEvent(AlertsPreferencesClicked)
                            },
                        ) {
                            // The enclosing click lambda reads uiState again at tap time, so the
                            // event goes to the current data model. If the state is no longer Data
                            // when tapped, the tap does nothing.
                            Icon(
                                modifier = Modifier.testTag("notificationIcon"),
                                painter = painterResource(id = icon),
                                tint = MaterialTheme.colorScheme.onPrimaryFixed,
                                contentDescription = null,
                            )
                        }
                    }
                    // Built the same way as the notification icon, but it sends SettingsClicked.
                    data.settingsIcon?.let { icon ->
                        IconButton(
                            onClick = {
                                (uiState as? SoldPropertyUiState.Data)?.uiModel?.onUIEvent(SettingsClicked)
                            },
                        ) {
                            Icon(
                                modifier = Modifier.testTag("settingsIcon"),
                                painter = painterResource(id = icon),
                                tint = MaterialTheme.colorScheme.onPrimaryFixed,
                                contentDescription = null,
                            )
                        }
                    }
                }
            }
        },
        snackbarHost = rmSnackbarHost(snackbarHostState),
        containerColor = MaterialTheme.colorScheme.background,
    ) { paddingValues ->
        val density = LocalDensity.current
        // Pads by the scaffold's insets so content sits below the top bar.
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart,
        ) {
            // The whole state object is the target, so any new state value, including a changed
            // Data, starts a content transition.
            AnimatedContent(
                targetState = uiState,
                transitionSpec = {
                    (targetState as? SoldPropertyUiState.Data)?.let {
                        // Worked timing: the new content slides up from 40 dp below using the
                        // default 300 ms tween delayed 600 ms, and fades in over 300 ms starting
                        // at 600 ms, so it is fully shown at 900 ms. The old content slides down
                        // and fades out over 0–600 ms, so the two never overlap.
                        if (it.animateUpdate) {
                            (
                                slideInVertically(
                                    animationSpec = tween(delayMillis = 2 * ANIMATION_TRANSITION_DURATION)
                                ) { with(density) { ANIMATION_TRANSITION_OFFSET.dp.roundToPx() } } + fadeIn(tween(durationMillis = ANIMATION_TRANSITION_DURATION, delayMillis = 2 * ANIMATION_TRANSITION_DURATION))
                            ) togetherWith slideOutVertically(
                                animationSpec = tween(durationMillis = 2 * ANIMATION_TRANSITION_DURATION, easing = FastOutSlowInEasing),
                            ) { with(density) { ANIMATION_TRANSITION_OFFSET.dp.roundToPx() } } + fadeOut(tween(durationMillis = 2 * ANIMATION_TRANSITION_DURATION))
                        } else {
                            // A Data target without animateUpdate, and every non-Data target (the
                            // elvis branch), swaps content with no animation.
                            EnterTransition.None togetherWith ExitTransition.None
                        }
                    } ?: (EnterTransition.None togetherWith ExitTransition.None)
                },
            ) { uiState ->
                when (uiState) {
                    // This uiState is the lambda parameter and shadows the outer one. During a
                    // transition, the exiting content keeps rendering the state it was created
                    // for.
                    SoldPropertyUiState.NoConnection -> NoConnectionScreen(
                        onRetry = { model.onRetry() },
                    )

                    // Both the failure and the no-connection views retry through the same onRetry
                    // call.
                    SoldPropertyUiState.Failure -> SomethingGoneWrongScreen(
                        onTryAgain = { model.onRetry() },
                    )

                    // Takes no model, so the loading view offers no actions.
                    SoldPropertyUiState.Loading -> DetailsLoadingScreen()

                    is SoldPropertyUiState.Data -> SoldPropertyDataScreen(
                        model = uiState.uiModel,
                        onPropertyClick = onNavigate,
                    )
                }
            }
        }

        (uiState as? SoldPropertyUiState.Data)?.let { uiState ->
            TrackPropertyFlowContent(uiState.uiModel.trackFlowModal) {
                // Dismissing the track flow sends the same CloseModal event the bottom sheet sends
                // on dismiss.
                uiState.uiModel.onUIEvent(CloseModal)
            }
            // Both overlays are composed after the Box and outside AnimatedContent. They are not
            // part of the state transition and exist only while the state is Data.
            SoldPropertyModal(uiState.uiModel)
        }
    }
}

/**
 * Maps the model's modal state to a single bottom sheet. The sheet is shown for every state except
 * Inactive, and each user action inside it becomes a UI event on the model.
 */
@Composable
private fun SoldPropertyModal(model: SoldPropertyUiModel) {
    val modal = model.modal
    // Skipping the partially expanded stop makes the sheet open straight to full height.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // Drives the sheet's isShown flag, so sending CloseModal hides the sheet only once the model's
    // modal state turns Inactive.
    val visible = modal !is SoldPricesModalState.Inactive
    RmModalBottomSheet(
        isShown = visible,
        sheetState = state,
        onDismissRequest = { model.onUIEvent(CloseModal) },
    ) {
        // Only the content matching the current modal type is composed. Inactive renders nothing,
        // which matches the sheet being hidden.
        when (modal) {
            is SoldPricesModalState.Disclaimer -> SoldInformationDisclaimerContent(modal.items)
            // Estimate carries no payload, so its content takes no arguments.
            SoldPricesModalState.Estimate -> SoldEstimateContent()
            is SoldPricesModalState.Preferences -> SoldEmailPreferencesContent(
                modal.emailEnabled,
            ) {
                // Forwards the chosen email setting as EmailPreferencesUpdated with the new value.
                model.onUIEvent(EmailPreferencesUpdated(it))
            }
            is SoldPricesModalState.AlertsPreferences -> {
                // Sends RefreshPermissionCheck each time the lifecycle owner resumes while the
                // alerts sheet is composed, so the permission state is checked again after the
                // user leaves and returns.
                LifecycleComposable(
                    lifecycleOwner = LocalLifecycleOwner.current,
                    onResume = { model.onUIEvent(RefreshPermissionCheck) },
                )
                // All four flags are read from the modal state on each composition. The toggles
                // therefore display whatever the model last published, and each callback forwards
                // a single matching event.
                SoldAlertsPreferencesContent(
                    emailAlertsEnabled = modal.emailEnabled,
                    pushAlertsEnabled = modal.pushNotificationsEnabled,
                    showNotificationPermission = modal.launchPermissionCheck,
                    notificationSettingsOff = modal.showNotificationSettingsWarning,
                    onEmailAlertsChange = { enabled -> model.onUIEvent(AlertsEmailToggled(enabled)) },
                    onPushAlertsChange = { enabled -> model.onUIEvent(AlertsPushNotificationToggled(enabled)) },
                    onNotificationsChange = { granted -> model.onUIEvent(NotificationPermissionResult(granted)) },
                    onRequestPermission = { model.onUIEvent(NotificationPermissionCheckEnded) },
                    onOptIn = { action -> model.onUIEvent(NotificationOptIn(action)) },
                    onOpenSettings = { model.onUIEvent(OpenNotificationsSettings) },
                    onDoneClick = { model.onUIEvent(AlertsPreferencesDone) },
                )
            }
            is SoldPricesModalState.Inactive -> Unit
        }
    }
}
