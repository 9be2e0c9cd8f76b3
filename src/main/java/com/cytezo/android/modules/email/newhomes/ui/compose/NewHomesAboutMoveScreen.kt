/*
 * Shows the "about the move" step of a new-homes enquiry and connects it to the shared enquiry
 * view model. NewHomesAboutMoveScreen collects the step state and the modal state from the model.
 * It forwards back presses and resume events tagged with AboutTheMove, and hands plain lambdas to
 * the stateless NewHomesAboutMoveScreenInternal. That composable lays out the progress, property
 * header, urgency and status dropdowns, optional affordability checkboxes, agent details and the
 * Next button. The dropdowns hold no choice of their own: a tap only calls the model, and a bottom
 * sheet is shown whenever modalState reports isModalShown.
 */
package com.cytezo.android.modules.email.newhomes.ui.compose

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.cytezo.android.R
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesEnquiryScreen
import com.cytezo.android.modules.email.newhomes.presentation.MultipleChoiceOption
import com.cytezo.android.modules.email.newhomes.presentation.NewHomesEnquiryViewModel
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveStateUi
import com.cytezo.android.modules.email.ui.compose.AgentInformation
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.LifecycleComposable
import com.cytezo.ui.ProgressBar
import com.cytezo.ui.PropertyInformation
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.checkbox.RmCheckbox
import com.cytezo.ui.modal.LazyModal
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.text.Heading
import com.cytezo.ui.textfields.OutlinedDropdown
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.RMTopAppBar
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Stateful entry point: reads state from the model and turns every user action into a model call,
 * so the internal layout never touches the view model.
 */
@Composable
fun NewHomesAboutMoveScreen(model: NewHomesEnquiryViewModel) {
    val state by model.aboutMoveState.collectAsState()
    val aboutMoveModal by model.modalState.collectAsState()

    // System back uses the same onBackPressed call and the same AboutTheMove tag as the toolbar
    // arrow, so both paths behave the same.
    BackHandler {
        model.onBackPressed(NewHomesEnquiryScreen.AboutTheMove)
    }

    // Passes the current lifecycle owner so that the onResume callback follows this screen's
    // lifecycle rather than composition alone.
    LifecycleComposable(LocalLifecycleOwner.current, onResume = {
        model.onResume(NewHomesEnquiryScreen.AboutTheMove)
    })

    // Arguments are positional and must follow the parameter order of
    // NewHomesAboutMoveScreenInternal. The urgency and status lambdas share the type () -> Unit,
    // so swapping them would still compile but would wire the wrong dropdown.
    NewHomesAboutMoveScreenInternal(
        state,
        { screen -> model.onBackPressed(screen) },
        { model.onUrgencyClicked() },
        { model.onStatusClicked() },
        { option -> model.affordabilityChanged(option) },
        { model.onNextFromAboutMoveClicked() },
    )

    // Composed after the screen content so the sheet sits above it. Both the sheet's own dismiss
    // and the close callback given to LazyModal end in onModalDismissed.
    RmModalBottomSheet(
        isShown = aboutMoveModal.isModalShown,
        onDismissRequest = { model.onModalDismissed() },
    ) {
        // Called inside the sheet content, so it only runs while that content is composed.
        SetAppearanceLightStatusBars()
        LazyModal(aboutMoveModal.modal, { model.onModalDismissed() })
    }
}

/**
 * Checkbox list that reports a selection by the option's text, not by its index. Option texts
 * therefore need to be unique, because two equal texts would reach onItemSelected as the same
 * value. A non-null error turns the title and the checkboxes to the error colour and adds the
 * message below the list.
 */
@Composable
fun ColumnScope.MultiSelectList(
    @StringRes title: Int,
    list: List<MultipleChoiceOption>,
    @StringRes error: Int?,
    onItemSelected: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(RmTheme.dimensions.x2))
        Text(
            text = stringResource(title),
            style = RmTheme.typography.copy,
            color = if (error == null) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.error,
        )
        Spacer(Modifier.height(RmTheme.dimensions.x2))
        // The whole row is clickable with no ripple, so a tap on the label works like a tap on the
        // box. A tap that lands on the checkbox goes to the checkbox handler instead, so each tap
        // reports once.
        list.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) { onItemSelected(option.text) },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The checkbox never flips on its own: checked comes only from option.checked, so
                // the tick changes only after the caller supplies a list with updated options.
                RmCheckbox(
                    isError = error != null,
                    checked = option.checked,
                    onCheckedChange = { onItemSelected(option.text) },
                )
                Text(
                    text = option.text,
                    style = RmTheme.typography.copy,
                    color = MaterialTheme.colorScheme.onSurface,
                )
            }
        }
        // The message is drawn only when an error resource is given. With null, the list ends
        // right after the last row.
        if (error != null) {
            Text(
                text = stringResource(error),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = RmTheme.dimensions.x2),
                style = RmTheme.typography.smallCopy,
                color = MaterialTheme.colorScheme.error,
            )
        }
    }
}

/**
 * Stateless layout driven entirely by NewHomesAboutMoveStateUi and callbacks, which is what lets
 * the preview below render it with empty lambdas.
 */
@Composable
fun NewHomesAboutMoveScreenInternal(
    aboutTheMove: NewHomesAboutMoveStateUi,
    onBackClick: (NewHomesEnquiryScreen) -> Unit,
    onUrgencyClicked: () -> Unit,
    onStatusClicked: () -> Unit,
    onAffordabilityChecked: (String) -> Unit,
    onNextClicked: () -> Unit,
) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true },
        topBar = {
            RMTopAppBar(
                title = stringResource(R.string.enquiry_email_developer),
                navigation = TopAppBarNavigation.Back {
                    // The toolbar always reports AboutTheMove as the screen being left.
                    onBackClick(NewHomesEnquiryScreen.AboutTheMove)
                },
            )
        },
    ) { paddingValues ->
        AdaptiveLayout(
            modifier = Modifier.padding(paddingValues),
            shape = RmTheme.shapes.medium,
            phonePadding = PaddingValues(vertical = RmTheme.dimensions.x4),
        ) { minHeight ->
            Column(
                modifier = Modifier.heightIn(min = minHeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Progress value and step label come ready-made in the state, and this screen does
                // no counting of its own.
                ProgressBar(progress = aboutTheMove.progressBarValue)
                Text(
                    modifier = Modifier.padding(top = RmTheme.dimensions.x2, bottom = RmTheme.dimensions.x3),
                    text = aboutTheMove.step,
                    style = RmTheme.typography.smallCopy,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                PropertyInformation(
                    imageUrl = aboutTheMove.header.thumbnailUrl,
                    propertyType = aboutTheMove.header.price,
                    address = aboutTheMove.header.address,
                )
                Spacer(Modifier.height(RmTheme.dimensions.x3))
                Heading(text = stringResource(R.string.pre_qual_about_the_move_title))

                Spacer(Modifier.height(RmTheme.dimensions.x2))
                // With no urgency error the supporting text is an empty string rather than null,
                // and isError stays false.
                OutlinedDropdown(
                    label = stringResource(R.string.enhanced_new_homes_urgency_title),
                    value = aboutTheMove.urgency,
                    supportingText = aboutTheMove.urgencyError?.let { stringResource(it) } ?: "",
                    isError = aboutTheMove.urgencyError != null,
                    onClick = onUrgencyClicked,
                )

                Spacer(Modifier.height(RmTheme.dimensions.x2))
                OutlinedDropdown(
                    label = stringResource(R.string.enhanced_new_homes_status_title),
                    value = aboutTheMove.status,
                    supportingText = aboutTheMove.statusError?.let { stringResource(it) } ?: "",
                    isError = aboutTheMove.statusError != null,
                    onClick = onStatusClicked,
                )
                // Visibility follows the sealed affordability type. Inside, the safe cast yields
                // null once the state is no longer Visible, so the exit animation shrinks empty
                // content rather than the old checkboxes.
                AnimatedVisibility(
                    visible = aboutTheMove.affordability is NewHomesAboutMoveStateUi.AffordabilityChecks.Visible,
                    enter = expandVertically() + fadeIn(),
                    exit = shrinkVertically() + fadeOut(),
                ) {
                    (aboutTheMove.affordability as? NewHomesAboutMoveStateUi.AffordabilityChecks.Visible)?.let { checks ->
                        MultiSelectList(
                            title = R.string.enhanced_new_homes_affordability_title,
                            list = checks.checks,
                            error = checks.error,
                            onItemSelected = onAffordabilityChecked,
                        )
                    }
                }
                // Tablets get a larger gap before the agent block than phones do.
                Spacer(Modifier.height(if (RmTheme.isTablet) RmTheme.dimensions.x4 else RmTheme.dimensions.x3))
                AgentInformation(
                    imageUrl = aboutTheMove.agent.logoUrl,
                    primaryText = aboutTheMove.agent.agentName,
                    secondaryText = aboutTheMove.agent.branchName,
                )
                Spacer(Modifier.height(if (RmTheme.isTablet) RmTheme.dimensions.x6 else RmTheme.dimensions.x3))
                // On phones a weight(1f) spacer takes up the leftover height and pins the button
                // to the bottom. This works because the column has the minimum height from
                // AdaptiveLayout. Tablets skip it and keep only the fixed gap above.
                if (!RmTheme.isTablet) Spacer(Modifier.weight(1f))
                // Half width on tablets and full width on phones. The click goes straight to
                // onNextClicked, so any checks on the answers happen in the caller.
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(if (RmTheme.isTablet) 0.5f else 1.0f),
                    content = ButtonContent.Text(stringResource(R.string.next_item)),
                    onClick = { onNextClicked() },
                )
            }
        }
    }
}

/**
 * Preview only. The non-null assertion makes rendering fail if the preview provider returns null.
 */
@RmScreenPreview
@Composable
private fun NewHomesAboutMovePreview() {
    RmTheme {
        NewHomesAboutMoveScreenInternal(
            aboutTheMove = PreviewAboutTheMoveProvider.getAboutTheMoveData()!!,
            {},
            {},
            {},
            {},
            {},
        )
    }
}
