/*
 * Shows the property-tracking questionnaire as a modal bottom sheet, but only while the given
 * modal state is Active. It creates a TrackPropertyFlowViewModel for that state. Every click, back
 * press and dismiss request becomes a TrackPropertyFlowUiEvent sent to onUiEvent. The ViewModel
 * answers in one of two ways: a new TrackPropertyFlowState, which the sheet renders, or a one-off
 * TrackPropertyFlowUiCommand, which this function turns into navigation. Title, question page,
 * loading text and disclaimer are separate AnimatedContent blocks fed by the same uiState, so each
 * one animates on its own.
 */
package com.cytezo.sold.trackflow.view

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cytezo.routes.startActivity
import com.cytezo.sold.details.presentation.TrackPropertyFlowModalState
import com.cytezo.sold.details.view.LoadingStateContent
import com.cytezo.sold.trackflow.presentation.AnimationPrompt
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlowState
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlowUiCommand
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlowUiEvent
import com.cytezo.sold.trackflow.presentation.TrackPropertyFlowViewModel
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.navigateToNotificationSettings

/**
 * This lambda draws something only for Loading and nothing for any other state. That lets the
 * loading block fade in and out next to the question block instead of replacing it. As a top-level
 * value, the same lambda instance is passed on every recomposition.
 */
internal val loadingContentLambda = @Composable { _: AnimatedContentScope, targetState: TrackPropertyFlowState ->
    if (targetState is TrackPropertyFlowState.Loading) {
        LoadingStateContent(stringResource(id = targetState.textRes))
    }
}

@Composable
fun TrackPropertyFlowContent(
    state: TrackPropertyFlowModalState,
    onDismiss: () -> Unit,
) {
    // While the modal is inactive the function returns before creating the ViewModel or composing
    // any sheet.
    if (state !is TrackPropertyFlowModalState.Active) return

    // creationCallback runs only when no ViewModel exists yet for the key. The key therefore joins
    // the hash of the whole state with the hash of its flow, so a new property, id or flow builds
    // a fresh ViewModel from the new arguments. For example, hashes 123 and 45 give the key
    // "12345". onDismiss is handed to the factory and is not called anywhere in this function.
    val sheetViewModel = hiltViewModel<TrackPropertyFlowViewModel, TrackPropertyFlowViewModel.Factory>(
        creationCallback = { factory ->
            factory.create(
                state.property,
                state.id,
                onDismiss,
                state.flow,
            )
        },
        key = "${state.hashCode()}${state.flow.hashCode()}",
    )

    val lifecycle = LocalLifecycleOwner.current
    val context = LocalContext.current
    // This effect restarts whenever state changes. repeatOnLifecycle cancels the collection when
    // the lifecycle drops below STARTED and starts it again on return, so no activity is started
    // from a command while the screen is stopped.
    LaunchedEffect(state) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            sheetViewModel.commands.collect { command ->
                when (command) {
                    TrackPropertyFlowUiCommand.NavigateToNotificationSettings -> {
                        context.navigateToNotificationSettings()
                    }
                    is TrackPropertyFlowUiCommand.Navigate -> {
                        context.startActivity(command.route)
                    }
                    is TrackPropertyFlowUiCommand.Browser -> {
                        // The command URL is parsed as given and opened with ACTION_VIEW, so the
                        // system picks the app that shows it.
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(command.url))
                        context.startActivity(browserIntent)
                    }
                }
            }
        }
    }

    // Keyed on the ViewModel instance, so the activation event goes out once per ViewModel rather
    // than on each recomposition. It goes out again whenever the key above yields a new ViewModel.
    LaunchedEffect(sheetViewModel) {
        sheetViewModel.onUiEvent(TrackPropertyFlowUiEvent.PropertyFlowActivated)
    }

    val uiState by sheetViewModel.state.collectAsStateWithLifecycle()
    // rememberModalBottomSheetState keeps the confirmValueChange lambda from the first
    // composition. Reading isDismissible through rememberUpdatedState lets that old lambda see the
    // latest uiState.
    val isDismissible by rememberUpdatedState(newValue = uiState.isDismissible)

    // The sheet may only be hidden while the flow is dismissible
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { value -> value != SheetValue.Hidden || isDismissible },
    )

    // isShown can stay true because the early return already covers inactive states. A dismiss
    // request only sends CloseModal, and swipe gestures are turned off whenever the flow is not
    // dismissible.
    RmModalBottomSheet(
        isShown = true,
        onDismissRequest = {
            sheetViewModel.onUiEvent(TrackPropertyFlowUiEvent.CloseModal)
        },
        sheetState = sheetState,
        sheetGesturesEnabled = uiState.isDismissible,
    ) {
        SetAppearanceLightStatusBars()

        // Because it is registered inside the sheet content, a system back press while the sheet
        // is shown is sent to the ViewModel as Back.
        BackHandler { sheetViewModel.onUiEvent(TrackPropertyFlowUiEvent.Back) }

        // No title bar is drawn when the state's title is null. The back arrow appears only when
        // canNavBack is true, because QuestionnaireTitleBar shows its button only for a non-null
        // callback.
        AnimatedContent(
            targetState = uiState,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { targetState ->
            targetState.title?.let { title ->
                QuestionnaireTitleBar(
                    title = stringResource(title),
                    onBackClick = if (targetState.canNavBack) {
                        { sheetViewModel.onUiEvent(TrackPropertyFlowUiEvent.Back) }
                    } else {
                        null
                    },
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Inside transitionSpec, targetState is the incoming state, so its animationPrompt
            // picks the direction. With Next on a 400 px wide sheet, the new page slides in from x
            // = 400 while the old page leaves toward x = -400, both fading. Previous mirrors those
            // offsets, and None only cross-fades.
            AnimatedContent(
                targetState = uiState,
                transitionSpec = {
                    when (targetState.animationPrompt) {
                        AnimationPrompt.None -> fadeIn() togetherWith fadeOut()
                        AnimationPrompt.Next -> {
                            slideInHorizontally(initialOffsetX = { fullWidth -> fullWidth }) + fadeIn() togetherWith
                                slideOutHorizontally(targetOffsetX = { fullWidth -> -fullWidth }) + fadeOut()
                        }
                        AnimationPrompt.Previous -> {
                            slideInHorizontally(initialOffsetX = { fullWidth -> -fullWidth }) + fadeIn() togetherWith
                                slideOutHorizontally(targetOffsetX = { fullWidth -> fullWidth }) + fadeOut()
                        }
                    }
                },
            ) { targetState ->
                when (targetState) {
                    is TrackPropertyFlowState.QuestionHomeOwner ->
                        MultipleOptionQuestion(
                            options = targetState.options,
                            onOptionSelected = { index ->
                                sheetViewModel.onUiEvent(TrackPropertyFlowUiEvent.HomerOwnerStateUpdate(index))
                            },
                        )

                    is TrackPropertyFlowState.QuestionHasMortgage ->
                        MultipleOptionQuestion(
                            options = targetState.options,
                            onOptionSelected = { index ->
                                sheetViewModel.onUiEvent(TrackPropertyFlowUiEvent.MortgageStateUpdate(index))
                            },
                        )

                    is TrackPropertyFlowState.QuestionPersonalStatus ->
                        MultipleOptionQuestion(
                            options = targetState.options,
                            onOptionSelected = { index ->
                                sheetViewModel.onUiEvent(TrackPropertyFlowUiEvent.PersonalStatusStateUpdate(index))
                            },
                        )

                    is TrackPropertyFlowState.PropertySettings ->
                        PropertySettings(
                            subtitleRes = targetState.relationshipToProperty,
                            onEditClick = {
                                sheetViewModel.onUiEvent(TrackPropertyFlowUiEvent.PropertySettingsUpdating)
                            },
                            onUnTrackClick = {
                                sheetViewModel.onUiEvent(TrackPropertyFlowUiEvent.UnTrackProperty)
                            },
                        )

                    is TrackPropertyFlowState.QuestionEmailNotification ->
                        MonthlyEmailUpdate(
                            onTurnOnClick = {
                                sheetViewModel.onUiEvent(TrackPropertyFlowUiEvent.EmailStateUpdate(true))
                            },
                            onMaybeLaterClick = {
                                sheetViewModel.onUiEvent(TrackPropertyFlowUiEvent.EmailStateUpdate(false))
                            },
                        )

                    is TrackPropertyFlowState.QuestionAlertsNotification ->
                        MonthlyAlertsUpdate(
                            onUiEvent = { trackPropertyFlowUiEvent ->
                                sheetViewModel.onUiEvent(trackPropertyFlowUiEvent)
                            },
                            isEmailEnabled = targetState.emailsEnabled,
                            isPushEnabled = targetState.pushNotificationsEnabled,
                        )

                    is TrackPropertyFlowState.Error -> TrackPropertyFlowErrorContent(
                        e = targetState,
                        onUiEvent = { event -> sheetViewModel.onUiEvent(event) },
                    )

                    else -> Unit
                }
            }
            // Loading and any other state not matched above fall into the else branch there and
            // draw nothing. This block shows the loading text for them instead.
            AnimatedContent(targetState = uiState, transitionSpec = { fadeIn() togetherWith fadeOut() }, content = loadingContentLambda)
        }

        Box(
            modifier = Modifier.padding(
                start = RmTheme.dimensions.x2,
                end = RmTheme.dimensions.x2,
                bottom = RmTheme.dimensions.x2,
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Drawn only when the state carries a disclaimer resource. A link tap opens nothing
            // here: it sends a PrivacyPolicy event carrying the URL to the ViewModel.
            AnimatedContent(targetState = uiState, transitionSpec = { fadeIn() togetherWith fadeOut() }) { targetState ->
                targetState.disclaimer?.let { disclaimer ->
                    Box(modifier = Modifier.padding(top = RmTheme.dimensions.x2), contentAlignment = Alignment.TopStart) {
                        Disclaimer(
                            onLinkClick = {
                                sheetViewModel.onUiEvent(
                                    TrackPropertyFlowUiEvent.PrivacyPolicy(
                                        "https://www.propertysite.example/this-site/privacy-policy.html",
                                    ),
                                )
                            },
                            textRes = disclaimer,
                        )
                    }
                }
            }
        }
    }
}
