/*
 * Renders the "about the move" form of an enquiry as a screen, from state collected from a view
 * model. The stateful entry point collects three state flows and shows snackbars from them. It
 * also routes system back and lifecycle resume to the model and hosts a modal bottom sheet. It
 * hands state and view-model method references to a stateless layout composable. That layout
 * stacks a property header, two dropdowns, an optional multi-select list, a message field, agent
 * details, a send button and footer text. The preview drives the same layout with fixed test data
 * and no-op callbacks.
 */
package com.cytezo.android.modules.email.newhomes.ui.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cytezo.android.R
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesEnquiryScreen
import com.cytezo.android.modules.email.newhomes.presentation.BuyerProfileEnquiryViewModel
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveStateUi
import com.cytezo.android.modules.email.newhomes.presentation.buyerprofile.BuyerProfileAboutMoveStateUi
import com.cytezo.android.modules.email.prequal.ui.compose.MessageSection
import com.cytezo.android.modules.email.ui.compose.AgentInformation
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.PropertyInformation
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.modal.LazyModal
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.text.Heading
import com.cytezo.ui.text.LinkedText
import com.cytezo.ui.textfields.OutlinedDropdown
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Stateful wrapper: it recomposes whenever any of the three collected flows emits, and it is the
 * only place that touches the view model directly.
 */
@Composable
@Suppress("LongMethod")
internal fun BuyerProfileAboutMoveScreen(model: BuyerProfileEnquiryViewModel) {
    val aboutMoveState by model.aboutMoveState.collectAsState()
    val modalState by model.modalState.collectAsState()
    val snackBarState by model.snackBarState.collectAsState()
    // Remembered so the same host survives recomposition; a fresh host on each pass would lose the
    // snackbar that is currently showing.
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on the snackbar state, so the coroutine restarts whenever the model emits a new value,
    // and any snackbar still awaiting a result is cancelled.
    LaunchedEffect(snackBarState) {
        // Only an Active state shows anything; every other state ends the effect at once without
        // touching the host.
        val ui = snackBarState as? SnackbarUi.Active ?: return@LaunchedEffect
        // Suspends until the snackbar times out, is swiped away or has its action tapped.
        val result =
            snackbarHostState.showSnackbar(
                message = ui.message,
                actionLabel = ui.actionText,
                duration = SnackbarDuration.Short,
            )
        // Only the Dismissed branch reports back to the model; when the action is performed, only
        // the optional callback carried by the state runs, and nothing happens if it is null.
        when (result) {
            SnackbarResult.Dismissed -> model.onSnackbarDismiss()
            SnackbarResult.ActionPerformed -> ui.actionClicked?.invoke()
        }
    }

    // System back reports this screen's identifier to the model, the same call the toolbar back
    // arrow makes in the inner layout.
    BackHandler(onBack = { model.onBackPressed(screen = NewHomesEnquiryScreen.AboutTheMove) })

    // Hands the current lifecycle owner and a resume callback tagged with this screen to
    // LifecycleComposable.
    LifecycleComposable(LocalLifecycleOwner.current, onResume = { model.onResume(NewHomesEnquiryScreen.AboutTheMove) })

    // Passing method references keeps the inner layout free of the view model, so the preview can
    // call it with plain data and empty lambdas.
    BuyerProfileAboutMoveScreenInternal(
        aboutMoveState = aboutMoveState,
        messageTextFieldValue = model.messageTextFieldValue,
        snackbarHostState = snackbarHostState,
        onBackPressed = model::onBackPressed,
        onUrgencyClicked = model::onUrgencyClicked,
        onStatusClicked = model::onStatusClicked,
        affordabilityChanged = model::affordabilityChanged,
        onMessageChanged = model::onMessageChanged,
        onMessageFocused = model::onMessageFocused,
        onMessageUnfocused = model::onMessageUnfocused,
        onSend = model::onSend,
        onLinkClicked = model::onLinkClicked,
    )

    // Both visibility and content come from one modal state object, and both the sheet's own
    // dismissal and the modal's hide action go through onModalDismissed.
    RmModalBottomSheet(
        isShown = modalState.isModalShown,
        onDismissRequest = model::onModalDismissed,
    ) {
        // Applied inside the sheet content, so it only takes effect while the sheet is composed.
        SetAppearanceLightStatusBars()
        LazyModal(state = modalState.modal, hideModal = model::onModalDismissed)
    }
}

/**
 * Stateless layout: every value and action arrives as a parameter, and this function changes no
 * state itself.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Suppress("LongMethod", "LongParameterList")
@Composable
internal fun BuyerProfileAboutMoveScreenInternal(
    aboutMoveState: BuyerProfileAboutMoveStateUi,
    messageTextFieldValue: TextFieldValue,
    snackbarHostState: SnackbarHostState,
    onBackPressed: (NewHomesEnquiryScreen) -> Unit,
    onUrgencyClicked: () -> Unit,
    onStatusClicked: () -> Unit,
    affordabilityChanged: (String) -> Unit,
    onMessageChanged: (TextFieldValue) -> Unit,
    onMessageFocused: () -> Unit,
    onMessageUnfocused: () -> Unit,
    onSend: () -> Unit,
    onLinkClicked: (String) -> Unit,
) {
    // testTagsAsResourceId exposes test tags as resource ids for UI automation, which is why the
    // experimental opt-in sits on this function.
    Scaffold(
        modifier =
            Modifier
                .fillMaxSize()
                .semantics { testTagsAsResourceId = true },
        topBar = {
            RMTopAppBar(
                title = stringResource(id = R.string.enquiry_email_developer),
                navigation = TopAppBarNavigation.Back { onBackPressed(NewHomesEnquiryScreen.AboutTheMove) },
            )
        },
        snackbarHost = rmSnackbarHost(hostState = snackbarHostState),
    ) { paddingValues ->
        AdaptiveLayout(
            modifier =
                Modifier
                    .padding(paddingValues = paddingValues),
            shape = RmTheme.shapes.medium,
            phonePadding = PaddingValues(vertical = RmTheme.dimensions.x4),
        ) {
            // The lambda parameter from AdaptiveLayout is used as a minimum height; that leftover
            // height lets the weighted spacer on phones push the button and footer to the bottom.
            Column(
                modifier =
                    Modifier
                        .heightIn(min = it),
            ) {
                PropertyInformation(
                    imageUrl = aboutMoveState.header.thumbnailUrl,
                    propertyType = aboutMoveState.header.price,
                    address = aboutMoveState.header.address,
                )
                Spacer(modifier = Modifier.height(height = RmTheme.dimensions.x3))
                Heading(text = stringResource(id = R.string.pre_qual_about_the_move_title))
                Spacer(modifier = Modifier.height(height = RmTheme.dimensions.x2))
                // The supporting text falls back to an empty string when there is no error, and
                // isError reads the same field, so the red state and its message always appear
                // together.
                OutlinedDropdown(
                    label = stringResource(id = R.string.enhanced_new_homes_urgency_title),
                    value = aboutMoveState.urgency,
                    supportingText = aboutMoveState.urgencyError?.let { stringResource(id = it) } ?: "",
                    isError = aboutMoveState.urgencyError != null,
                    onClick = onUrgencyClicked,
                )
                Spacer(modifier = Modifier.height(height = RmTheme.dimensions.x2))
                OutlinedDropdown(
                    label = stringResource(id = R.string.enhanced_new_homes_status_title),
                    value = aboutMoveState.status,
                    supportingText = aboutMoveState.statusError?.let { stringResource(id = it) } ?: "",
                    isError = aboutMoveState.statusError != null,
                    onClick = onStatusClicked,
                )
                // Shown only when the affordability state is the Visible variant. The content
                // repeats the safe cast, so while the exit animation runs the cast yields null and
                // nothing is composed inside.
                AnimatedVisibility(
                    visible = aboutMoveState.affordability is NewHomesAboutMoveStateUi.AffordabilityChecks.Visible,
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut(),
                ) {
                    (aboutMoveState.affordability as? NewHomesAboutMoveStateUi.AffordabilityChecks.Visible)?.let { affordability ->
                        MultiSelectList(
                            title = R.string.enhanced_new_homes_affordability_title,
                            affordability.checks,
                            affordability.error,
                            affordabilityChanged,
                        )
                    }
                }
                // Tablets get a larger gap than phones here (x4 against x3), and the later spacers
                // follow the same tablet-versus-phone pattern with their own sizes.
                Spacer(
                    modifier =
                        Modifier.height(
                            if (RmTheme.isTablet) {
                                RmTheme.dimensions.x4
                            } else {
                                RmTheme.dimensions.x3
                            },
                        ),
                )
                // The counter turns red whenever the message state reports it invalid,
                // independently of whether an error message string is present.
                MessageSection(
                    value = messageTextFieldValue,
                    characterCountText = aboutMoveState.message.characterCount,
                    characterCountShowAsError = !aboutMoveState.message.isValid,
                    errorMessage = aboutMoveState.message.errorMessage,
                    onValueChanged = onMessageChanged,
                    onFocused = onMessageFocused,
                    onUnfocused = onMessageUnfocused,
                )
                Spacer(
                    modifier =
                        Modifier.height(
                            if (RmTheme.isTablet) {
                                RmTheme.dimensions.x4
                            } else {
                                RmTheme.dimensions.x3
                            },
                        ),
                )
                AgentInformation(
                    imageUrl = aboutMoveState.agent.logoUrl,
                    primaryText = aboutMoveState.agent.agentName,
                    secondaryText = aboutMoveState.agent.branchName,
                )
                Spacer(
                    modifier =
                        Modifier.height(
                            if (RmTheme.isTablet) {
                                RmTheme.dimensions.x6
                            } else {
                                RmTheme.dimensions.x3
                            },
                        ),
                )
                // Weight is applied only on phones, where it takes the height left over by the
                // minimum-height column; tablets rely on the fixed spacers alone.
                if (!RmTheme.isTablet) {
                    Spacer(modifier = Modifier.weight(1f))
                }
                // Half width on tablets and full width on phones; while an enquiry is in progress
                // the button shows a loader and is disabled, so onSend cannot fire twice.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(fraction = if (RmTheme.isTablet) 0.5f else 1f),
                    content =
                        if (aboutMoveState.enquiryInProgress) {
                            ButtonContent.Loading
                        } else {
                            ButtonContent.Text(stringResource(id = R.string.enquiry_send_button_text))
                        },
                    enabled = !aboutMoveState.enquiryInProgress,
                    onClick = onSend,
                )
                Spacer(
                    modifier =
                        Modifier.height(
                            if (RmTheme.isTablet) {
                                RmTheme.dimensions.x3
                            } else {
                                RmTheme.dimensions.x2
                            },
                        ),
                )
                // Footer text whose links report the clicked string through onLinkClicked.
                LinkedText(
                    string = aboutMoveState.footer,
                    onLinkClicked = onLinkClicked,
                )
            }
        }
    }
}

/**
 * Preview with fixed test data and no-op callbacks; a new SnackbarHostState is fine here because
 * no snackbar is ever shown.
 */
@Composable
@RmScreenPreview
private fun BuyerProfileAboutMoveScreenPreview() {
    RmTheme {
        BuyerProfileAboutMoveScreenInternal(
            aboutMoveState = BuyerProfileEnquiryTestData.aboutMoveScreen,
            messageTextFieldValue = TextFieldValue(),
            snackbarHostState = SnackbarHostState(),
            onBackPressed = {},
            onUrgencyClicked = {},
            onStatusClicked = {},
            affordabilityChanged = {},
            onMessageChanged = {},
            onMessageFocused = {},
            onMessageUnfocused = {},
            onSend = {},
            onLinkClicked = {},
        )
    }
}
