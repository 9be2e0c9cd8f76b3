/*
 * Builds the appointment step of a new homes enquiry as a Compose screen. The outer composable
 * collects the view model's appointment and snackbar state, wires back presses, resume events and
 * snackbar results to the model, and hands plain values and callbacks to a second composable. That
 * second composable draws the form from the state alone: progress, property header, weekday
 * choice, optional time slots, message box, agent details, send button and footer links. Each user
 * action goes back to the model through a callback, and new state flows back in through the
 * collected flows.
 */
package com.cytezo.android.modules.email.newhomes.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cytezo.android.R
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesEnquiryScreen
import com.cytezo.android.modules.email.newhomes.presentation.NewHomesEnquiryViewModel
import com.cytezo.android.modules.email.newhomes.presentation.appointment.NewHomesAppointmentStateUi
import com.cytezo.android.modules.email.prequal.ui.compose.MessageSection
import com.cytezo.android.modules.email.prequal.ui.compose.RadioGroup
import com.cytezo.android.modules.email.prequal.ui.compose.RadioItemUi
import com.cytezo.android.modules.email.ui.compose.AgentInformation
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.ProgressBar
import com.cytezo.ui.PropertyInformation
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.text.Heading
import com.cytezo.ui.text.LinkedText
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

@Composable
fun NewHomesAppointmentScreen(model: NewHomesEnquiryViewModel) {
    // Each new value from either flow recomposes the screen, so the form always reflects the
    // model's latest appointment state and snackbar request.
    val appointmentUi by model.appointmentState.collectAsState()
    val snackBarUi by model.snackBarState.collectAsState()

    // Remembered so the same host, and any snackbar it is showing, survives recomposition.
    val snackbarHostState = remember { SnackbarHostState() }

    // The system back gesture and the toolbar back arrow both report the Appointment screen to the
    // model, so back handling for this step stays in the model.
    BackHandler {
        model.onBackPressed(NewHomesEnquiryScreen.Appointment)
    }

    // The onResume callback tells the model that Appointment is the visible screen each time it
    // passes to it.
    LifecycleComposable(
        LocalLifecycleOwner.current,
        onResume = { model.onResume(screen = NewHomesEnquiryScreen.Appointment) },
    )

    // Keyed on the snackbar state, so a new value cancels any pending showSnackbar call and starts
    // again with the new request.
    LaunchedEffect(snackBarUi) {
        // Any state other than Active means nothing should be shown, so the effect ends without
        // touching the host.
        val snackBarUiNotNull = (snackBarUi as? SnackbarUi.Active) ?: return@LaunchedEffect
        // showSnackbar suspends until the snackbar closes, then returns how it closed. A Short
        // duration closes it on its own, which also counts as Dismissed.
        when (snackbarHostState.showSnackbar(
            message = snackBarUiNotNull.message,
            actionLabel = snackBarUiNotNull.actionText,
            duration = SnackbarDuration.Short,
        )) {
            SnackbarResult.Dismissed -> model.onSnackbarDismiss()
            // Only the action's own callback runs here, and the model's dismiss handler is not
            // called for this result.
            SnackbarResult.ActionPerformed -> snackBarUiNotNull.actionClicked?.invoke()
        }
    }

    // The model is split off from the drawing code so the inner composable depends only on its
    // arguments and can be driven with plain values. The message text is passed separately from
    // uiState. The focus callbacks are crossed by name: MessageSection's onFocused reaches
    // onMessageFocused and onUnfocused reaches onMessageUnfocused.
    NewHomesAppointmentScreenInternal(
        uiState = appointmentUi,
        messageTextFieldValue = model.messageTextFieldValue,
        snackbarHostState = snackbarHostState,
        onBackPress = model::onBackPressed,
        onWeekdayChanged = model::weekdayChanged,
        onSelectTimeSlot = model::onTimeSlotSelected,
        onMessageChanged = model::onMessageChanged,
        onTextGained = model::onMessageFocused,
        onTextGainedFocus = model::onMessageUnfocused,
        onSend = model::onSend,
        onLinkClicked = model::onLinkClicked,
    )
}

/**
 * Stateless form layout. Every value comes from uiState or messageTextFieldValue, and every user
 * event leaves through a callback, so the state is changed only by the caller.
 */
@Composable
fun NewHomesAppointmentScreenInternal(
    uiState: NewHomesAppointmentStateUi,
    messageTextFieldValue: TextFieldValue,
    snackbarHostState: SnackbarHostState,
    onBackPress: (NewHomesEnquiryScreen) -> Unit,
    onWeekdayChanged: (String) -> Unit,
    onSelectTimeSlot: (Int) -> Unit,
    onMessageChanged: (TextFieldValue) -> Unit,
    onTextGained: () -> Unit,
    onTextGainedFocus: () -> Unit,
    onSend: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // testTagsAsResourceId exposes Compose test tags as view resource ids to UI tests that look
    // for elements by resource id.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true },
        topBar = {
            RMTopAppBar(
                title = stringResource(id = R.string.enquiry_email_developer),
                navigation = TopAppBarNavigation.Back { onBackPress(NewHomesEnquiryScreen.Appointment) },
            )
        },
        snackbarHost = rmSnackbarHost(snackbarHostState),
    ) { paddingValues ->
        AdaptiveLayout(
            modifier = Modifier.padding(paddingValues),
            shape = RmTheme.shapes.medium,
            phonePadding = PaddingValues(
                horizontal = 0.dp,
                vertical = RmTheme.dimensions.x4,
            ),
            content = { tabletModifier ->
                Column(
                    modifier = Modifier
                        .heightIn(min = tabletModifier),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ProgressBar(progress = uiState.progressBarValue)
                    Text(
                        modifier = Modifier.padding(
                            bottom = RmTheme.dimensions.x3,
                            top = RmTheme.dimensions.x1,
                        ),
                        text = uiState.step,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = RmTheme.typography.smallCopy,
                    )

                    PropertyInformation(
                        imageUrl = uiState.header.thumbnailUrl,
                        propertyType = uiState.header.price,
                        address = uiState.header.address,
                    )

                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))
                    Heading(text = stringResource(R.string.pre_qual_about_the_move_title))
                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
                    // The weekday list is passed no error, so no validation message is shown for
                    // it. The selected item's String goes to onWeekdayChanged.
                    MultiSelectList(
                        title = R.string.enhanced_new_homes_weekday_title,
                        list = uiState.weekdays,
                        error = null,
                        onItemSelected = onWeekdayChanged,
                    )

                    Spacer(modifier = Modifier.height(if (RmTheme.isTablet) RmTheme.dimensions.x4 else RmTheme.dimensions.x3))

                    // Time slots appear only when the state is TimeSlots.Visible, expanding and
                    // fading in, and collapse away otherwise.
                    AnimatedVisibility(
                        visible = uiState.timeSlots is NewHomesAppointmentStateUi.TimeSlots.Visible,
                        enter = expandVertically() + fadeIn(),
                        exit = shrinkVertically() + fadeOut(),
                    ) {
                        // During the exit animation the state is no longer Visible, so the cast
                        // fails and the block renders nothing while the container shrinks.
                        val timeSlotsVisible =
                            uiState.timeSlots as? NewHomesAppointmentStateUi.TimeSlots.Visible
                                ?: return@AnimatedVisibility

                        // Each slot's string resource id is both its label and the value handed to
                        // onSelectTimeSlot, so the model identifies a chosen slot by that Int.
                        RadioGroup(
                            name = stringResource(R.string.enhanced_new_homes_time_slot_title),
                            options = timeSlotsVisible.slots.map { uiButtonOption ->
                                RadioItemUi(uiButtonOption.isSelected, { onSelectTimeSlot(uiButtonOption.textRes) }, uiButtonOption.textRes)
                            },
                            errorText = timeSlotsVisible.error?.let { stringResource(it) }
                                ?: "",
                            isError = timeSlotsVisible.error != null,
                        )
                        Spacer(modifier = Modifier.height(if (RmTheme.isTablet) RmTheme.dimensions.x4 else RmTheme.dimensions.x3))
                    }

                    // The character count turns red whenever the state marks the message invalid.
                    // Its error text comes straight from the state.
                    MessageSection(
                        value = messageTextFieldValue,
                        characterCountText = uiState.message.characterCount,
                        characterCountShowAsError = !uiState.message.isValid,
                        errorMessage = uiState.message.errorMessage,
                        onValueChanged = onMessageChanged,
                        onFocused = onTextGained,
                        onUnfocused = onTextGainedFocus,
                    )

                    Spacer(modifier = Modifier.height(if (RmTheme.isTablet) RmTheme.dimensions.x4 else RmTheme.dimensions.x3))

                    AgentInformation(
                        imageUrl = uiState.agent.logoUrl,
                        primaryText = uiState.agent.agentName,
                        secondaryText = uiState.agent.branchName,
                    )

                    Spacer(modifier = Modifier.height(if (RmTheme.isTablet) RmTheme.dimensions.x6 else RmTheme.dimensions.x3))

                    // On phones this weighted spacer takes the column's leftover height, pushing
                    // the send button and footer towards the bottom. Tablets skip it and keep the
                    // content stacked at the top.
                    if (!RmTheme.isTablet) {
                        Spacer(modifier = Modifier.weight(1f))
                    }

                    // The button is half width on tablets and full width on phones.
                    PrimaryButton(
                        modifier = Modifier.fillMaxWidth(fraction = if (RmTheme.isTablet) .5f else 1f),
                        content = if (uiState.enquiryInProgress) {
                            ButtonContent.Loading
                        } else {
                            ButtonContent.Text(text = stringResource(R.string.enquiry_send_button_text))
                        },
                        enabled = !uiState.enquiryInProgress,
                        onClick = onSend,
                    )
                    Spacer(modifier = Modifier.height(if (RmTheme.isTablet) RmTheme.dimensions.x3 else RmTheme.dimensions.x2))
                    // Links inside the footer text report their target String to onLinkClicked.
                    // Opening the link is left to the model.
                    LinkedText(
                        string = uiState.footer,
                        onLinkClicked = onLinkClicked,
                    )
                }
            },
        )
    }
}

@RmScreenPreview
@Composable
@Suppress("UnusedPrivateMember") // Preview
private fun NewHomesAppointmentScreenPreview() {
    RmTheme {
    }
}
