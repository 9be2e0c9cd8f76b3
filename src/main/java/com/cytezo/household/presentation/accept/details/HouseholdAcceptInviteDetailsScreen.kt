/*
 * Renders the household invite details step as a stateless Compose screen: it reads one
 * HouseholdAcceptInviteDetailsUiState and reports every user action as a
 * HouseholdAcceptInviteDetailsUiEvent through onEvent, so any state change comes back as a new
 * state from the caller. The entry composable stacks a snackbar handler, the scrolling content, a
 * household members sheet, an optional leave dialog and a modal picker, and all of them read the
 * same state. The content shows either a read-only summary of stored details or an editable form,
 * then the situation questions, with a Next button in the bottom bar. Each field that can be
 * scrolled to is tagged with a BringIntoViewRequester taken from the caller's map with getValue,
 * so the map must hold every FormField key that the shown branches read, or getValue throws.
 * Picking an option in the sheet only sends an event and never changes what is shown directly.
 */
package com.cytezo.household.presentation.accept.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.ui.snackbar.SnackbarUi

import com.cytezo.household.R
import com.cytezo.household.presentation.common.HouseholdMembersBottomSheet
import com.cytezo.household.presentation.common.HouseholdSheetMode
import com.cytezo.ui.AlertDialogConfig
import com.cytezo.ui.LoadingScreen
import com.cytezo.ui.ProgressBar
import com.cytezo.ui.RmAlertDialog
import com.cytezo.ui.SetAppearanceLightStatusBars
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.list.RmSelectionListItem
import com.cytezo.ui.list.RmSelectionList
import com.cytezo.ui.modal.LazyModalContent
import com.cytezo.ui.modal.ModalState
import com.cytezo.ui.modal.RmModalBottomSheet
import com.cytezo.ui.notification.Notification
import com.cytezo.ui.notification.NotificationStyle
import com.cytezo.ui.preview.RmPreview
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.screen.RmScreenWithToolbar
import com.cytezo.ui.screen.rememberRmScreenWithToolbarScrollAdapter
import com.cytezo.ui.snackbar.SnackbarHandler
import com.cytezo.ui.snackbar.rmSnackbarHost
import com.cytezo.ui.textfields.FormTextField
import com.cytezo.ui.textfields.OutlinedDropdown
import com.cytezo.ui.theme.RmTheme
import com.cytezo.ui.toolbars.TopAppBarNavigation

/**
 * Holds no screen state of its own apart from the remembered SnackbarHostState. Everything else
 * comes from state, and every action leaves through onBack or onEvent.
 */
@Composable
fun HouseholdAcceptInviteDetailsScreen(
    state: HouseholdAcceptInviteDetailsUiState,
    onBack: () -> Unit,
    onEvent: (HouseholdAcceptInviteDetailsUiEvent) -> Unit,
    requesters: Map<HouseholdAcceptInviteDetailsUiState.FormField, BringIntoViewRequester>,
) {
    // Remembered so the same host lives across recompositions. It is shared by SnackbarHandler,
    // which shows state.snackbar in it, and by the toolbar screen's snackbar host slot, which
    // draws it.
    val snackbarHostState = remember { SnackbarHostState() }
    // onDismissed sends SnackbarDismissed, which lets the caller replace state.snackbar once the
    // message has gone.
    SnackbarHandler(
        snackbarUi = state.snackbar,
        snackbarHostState = snackbarHostState,
        onDismissed = { onEvent(HouseholdAcceptInviteDetailsUiEvent.SnackbarDismissed) },
    )
    // The sheet, dialog and picker are called after the content as siblings rather than wrapped
    // around it. Each one decides its own visibility from state.
    HouseholdAcceptInviteDetailsScreenContent(
        state = state,
        requesters = requesters,
        snackbarHostState = snackbarHostState,
        onEvent = onEvent,
        onBack = onBack,
    )
    HouseholdAcceptInviteDetailsHouseholdSheet(state, onEvent)
    // The leave dialog is composed only while state.leaveDialog is non-null. Its AlertDialogConfig
    // supplies the dialog's content, and this screen only maps confirm and dismiss to events.
    state.leaveDialog?.let { leaveDialog ->
        HouseholdAcceptInviteDetailsLeaveDialog(
            config = leaveDialog,
            onEvent = onEvent,
        )
    }
    // This value is the Form details, not the picker state. When details are Loading or Stored,
    // the safe cast gives null, so selectedCountry and selectedAddress are null and no country or
    // address option is checked.
    val picker = state.details as? HouseholdAcceptInviteDetailsUiState.Details.Form
    HouseholdAcceptInviteDetailsPicker(
        picker = state.picker,
        selectedCountry = picker?.country?.text,
        selectedAddress = picker?.address?.text,
        employmentStatus = state.situation.employmentStatus.answer,
        onEvent = onEvent,
    )
}

/**
 * isOwner is true only when householdLeaveAction is LeaveAndDelete; any other action gives the
 * non-owner leave mode. Both the leave button and any sheet action are turned into events and
 * change nothing here.
 */
@Composable
private fun HouseholdAcceptInviteDetailsHouseholdSheet(
    state: HouseholdAcceptInviteDetailsUiState,
    onEvent: (HouseholdAcceptInviteDetailsUiEvent) -> Unit,
) = HouseholdMembersBottomSheet(
    isVisible = state.isHouseholdSheetShown,
    members = state.householdMembers,
    mode = HouseholdSheetMode.Leave(
        isOwner = state.householdLeaveAction == HouseholdLeaveAction.LeaveAndDelete,
        onLeaveClicked = { onEvent(HouseholdAcceptInviteDetailsUiEvent.LeaveClicked) },
    ),
    onAction = { onEvent(HouseholdAcceptInviteDetailsUiEvent.HouseholdSheetDismissed) },
)

@Composable
fun HouseholdAcceptInviteDetailsScreenContent(
    state: HouseholdAcceptInviteDetailsUiState,
    requesters: Map<HouseholdAcceptInviteDetailsUiState.FormField, BringIntoViewRequester>,
    snackbarHostState: SnackbarHostState,
    onEvent: (HouseholdAcceptInviteDetailsUiEvent) -> Unit,
    onBack: () -> Unit,
) {
    // One ScrollState drives the box's verticalScroll and also feeds the toolbar scroll adapter,
    // so the adapter sees the same scroll position as the content.
    val scrollState = rememberScrollState()
    val scrollAdapter = rememberRmScreenWithToolbarScrollAdapter(scrollState)

    RmScreenWithToolbar(
        title = stringResource(id = R.string.household_details_title),
        navigation = TopAppBarNavigation.Back(onBack),
        scrollAdapter = scrollAdapter,
        snackbarHost = rmSnackbarHost(snackbarHostState),
        bottomBar = {
            HouseholdAcceptInviteDetailsBottomBar { onEvent(HouseholdAcceptInviteDetailsUiEvent.NextClicked) }
        },
    ) {
        Box(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Caps the width and centres the column on wide screens. animateContentSize smooths
            // the height change when the banner, the details branch or a conditional question
            // appears or goes away.
            Column(
                modifier = Modifier
                    .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
                    .align(Alignment.Center)
                    .animateContentSize(),
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
            ) {
                RmScreenScrollingTitle()
                // Progress is fixed at 0.5 (1f / 2f) and does not depend on state.
                ProgressBar(progress = 1f / 2f)
                Text(
                    text = stringResource(id = R.string.household_details_step),
                    style = RmTheme.typography.smallCopy,
                    color = MaterialTheme.colorScheme.onSurface,
                )
                // The banner's column carries the DifferentHousehold requester, so it can be
                // brought into view like a form field. getValue throws if the map lacks that key,
                // but only while the banner is shown.
                if (state.showDifferentHouseholdBanner) {
                    Column(
                        modifier = Modifier.bringIntoViewRequester(
                            bringIntoViewRequester = requesters.getValue(
                                HouseholdAcceptInviteDetailsUiState.FormField.DifferentHousehold,
                            ),
                        ),
                        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                    ) {
                        Notification(
                            title = null,
                            message = stringResource(R.string.household_details_banner_description),
                            style = NotificationStyle.Warning,
                            secondaryText = AnnotatedString(stringResource(R.string.household_details_banner_action)),
                            onClick = { onEvent(HouseholdAcceptInviteDetailsUiEvent.SwitchGroupsClicked) },
                        )
                        // The error line appears only when differentHouseholdErrorRes is non-null.
                        // It sits under the banner inside the same requester, so bringing the
                        // banner into view also brings the error into view.
                        state.differentHouseholdErrorRes?.let {
                            Text(
                                text = stringResource(id = it),
                                style = RmTheme.typography.smallCopy,
                                color = MaterialTheme.colorScheme.error,
                            )
                        }
                    }
                }
                // Loading draws nothing. Stored shows the read-only summary with an edit icon, and
                // Form shows the editable fields. The when is exhaustive over the three Details
                // cases.
                when (val details = state.details) {
                    HouseholdAcceptInviteDetailsUiState.Details.Loading -> Unit
                    is HouseholdAcceptInviteDetailsUiState.Details.Stored -> HouseholdAcceptInviteDetailsStored(
                        stored = details,
                        onEdit = { onEvent(HouseholdAcceptInviteDetailsUiEvent.EditDetailsClicked) },
                    )
                    is HouseholdAcceptInviteDetailsUiState.Details.Form -> HouseholdAcceptInviteDetailsForm(
                        form = details,
                        requesters = requesters,
                        onEvent = onEvent,
                    )
                }
                // The situation questions stay hidden while details are Loading and animate in
                // once details are Stored or Form, so both sections appear together. The
                // comparison works because Loading is compared as a single value by equality.
                AnimatedVisibility(
                    visible = state.details != HouseholdAcceptInviteDetailsUiState.Details.Loading,
                    enter = fadeIn() + expandVertically(),
                    exit = fadeOut() + shrinkVertically(),
                ) {
                    HouseholdAcceptInviteDetailsSituation(
                        situation = state.situation,
                        requesters = requesters,
                        onEvent = onEvent,
                    )
                }
                // A Spacer with only bottom padding adds an x1 margin after the last section, and
                // spacedBy adds its x2 gap above it.
                Spacer(modifier = Modifier.padding(bottom = RmTheme.dimensions.x1))
            }
        }
        // Composed after the scrolling box, inside the same toolbar screen slot, while
        // state.isLoading is true. The content underneath stays composed and keeps its scroll
        // position.
        if (state.isLoading) {
            LoadingScreen()
        }
    }
}

/**
 * Each text field sends its own change event with the raw TextFieldValue, and no input is filtered
 * or trimmed here. Country, and address in lookup mode, are dropdowns that only send click events,
 * and their values arrive back through the picker.
 */
@Composable
private fun HouseholdAcceptInviteDetailsForm(
    form: HouseholdAcceptInviteDetailsUiState.Details.Form,
    requesters: Map<HouseholdAcceptInviteDetailsUiState.FormField, BringIntoViewRequester>,
    onEvent: (HouseholdAcceptInviteDetailsUiEvent) -> Unit,
) = Column(
    verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
) {
    // The spacer is zero height, but spacedBy still puts an x1 gap after it, so the section title
    // is pushed down by one gap.
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x0))
    HouseholdAcceptInviteDetailsSectionTitle(stringResource(R.string.household_details_section_your_details))
    HouseholdAcceptInviteDetailsTextField(
        testTag = "FirstNameField",
        labelRes = R.string.household_details_first_name,
        field = form.firstName,
        requester = requesters.getValue(HouseholdAcceptInviteDetailsUiState.FormField.FirstName),
        onValueChange = { onEvent(HouseholdAcceptInviteDetailsUiEvent.FirstNameChanged(it)) },
    )
    HouseholdAcceptInviteDetailsTextField(
        testTag = "LastNameField",
        labelRes = R.string.household_details_last_name,
        field = form.lastName,
        requester = requesters.getValue(HouseholdAcceptInviteDetailsUiState.FormField.LastName),
        onValueChange = { onEvent(HouseholdAcceptInviteDetailsUiEvent.LastNameChanged(it)) },
    )
    HouseholdAcceptInviteDetailsTextField(
        testTag = "PhoneField",
        labelRes = R.string.household_details_phone,
        field = form.phone,
        requester = requesters.getValue(HouseholdAcceptInviteDetailsUiState.FormField.Phone),
        onValueChange = { onEvent(HouseholdAcceptInviteDetailsUiEvent.PhoneChanged(it)) },
    )
    HouseholdAcceptInviteDetailsTextField(
        testTag = "EmailField",
        labelRes = R.string.household_details_email,
        field = form.email,
        requester = requesters.getValue(HouseholdAcceptInviteDetailsUiState.FormField.Email),
        onValueChange = { onEvent(HouseholdAcceptInviteDetailsUiEvent.EmailChanged(it)) },
    )
    // supportingText falls back to an empty string when there is no error, and isError reads the
    // same errorRes, so the message and the error style always change together.
    OutlinedDropdown(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewRequester(
                bringIntoViewRequester = requesters.getValue(HouseholdAcceptInviteDetailsUiState.FormField.Country),
            ),
        label = stringResource(id = R.string.household_details_country),
        value = form.country.text,
        supportingText = form.country.errorRes?.let { stringResource(id = it) }.orEmpty(),
        isError = form.country.errorRes != null,
        backgroundColor = RmTheme.componentColours.surfaces.default.primary,
        onClick = { onEvent(HouseholdAcceptInviteDetailsUiEvent.CountryClicked) },
    )
    HouseholdAcceptInviteDetailsTextField(
        testTag = "PostcodeField",
        labelRes = R.string.household_details_postcode,
        field = form.postcode,
        requester = requesters.getValue(HouseholdAcceptInviteDetailsUiState.FormField.Postcode),
        onValueChange = { onEvent(HouseholdAcceptInviteDetailsUiEvent.PostcodeChanged(it)) },
    )
    // isAddressManual picks between a free-text address field and a lookup dropdown. Both branches
    // register the Address requester, and only one branch is composed at a time, so the requester
    // is never attached twice.
    if (form.isAddressManual) {
        HouseholdAcceptInviteDetailsTextField(
            testTag = "AddressField",
            labelRes = R.string.household_details_address,
            field = form.address,
            requester = requesters.getValue(HouseholdAcceptInviteDetailsUiState.FormField.Address),
            onValueChange = { onEvent(HouseholdAcceptInviteDetailsUiEvent.AddressChanged(it)) },
        )
        // The button back to the address list is offered only when canSelectAddressFromList is
        // true.
        if (form.canSelectAddressFromList) {
            TertiaryButton(
                content = ButtonContent.Text(stringResource(R.string.household_details_select_address_from_list)),
                onClick = { onEvent(HouseholdAcceptInviteDetailsUiEvent.SelectAddressFromListClicked) },
            )
        }
    } else {
        // Shows the dropdown as loading while isAddressLookupLoading is true. A tap sends
        // AddressClicked, and the chosen address comes back as form.address.text.
        OutlinedDropdown(
            modifier = Modifier
                .fillMaxWidth()
                .bringIntoViewRequester(
                    bringIntoViewRequester = requesters.getValue(HouseholdAcceptInviteDetailsUiState.FormField.Address),
                ),
            label = stringResource(id = R.string.household_details_address),
            value = form.address.text,
            supportingText = form.address.errorRes?.let { stringResource(id = it) }.orEmpty(),
            isError = form.address.errorRes != null,
            isLoading = form.isAddressLookupLoading,
            backgroundColor = RmTheme.componentColours.surfaces.default.primary,
            onClick = { onEvent(HouseholdAcceptInviteDetailsUiEvent.AddressClicked) },
        )
        // The cant-find-address button is shown only in lookup mode. All it does is send
        // CantFindAddressClicked.
        TertiaryButton(
            content = ButtonContent.Text(stringResource(R.string.household_details_cant_find_address)),
            onClick = { onEvent(HouseholdAcceptInviteDetailsUiEvent.CantFindAddressClicked) },
        )
    }
}

/**
 * Shows the saved name, phone, email and address as label and value rows in a rounded card. The
 * only action is the edit icon, which calls onEdit; the screen maps that to EditDetailsClicked.
 */
@Composable
private fun HouseholdAcceptInviteDetailsStored(
    stored: HouseholdAcceptInviteDetailsUiState.Details.Stored,
    onEdit: () -> Unit,
) = Column(
    verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HouseholdAcceptInviteDetailsSectionTitle(stringResource(R.string.household_details_section_your_details))
        // heightIn keeps the tap target at least minAccessibleHeight. clickable comes before
        // padding, so the padded area around the icon also takes taps. The role marks it as a
        // button for accessibility services.
        Icon(
            modifier = Modifier
                .heightIn(min = RmTheme.dimensions.minAccessibleHeight)
                .clickable(role = Role.Button, onClick = onEdit)
                .padding(RmTheme.dimensions.x1),
            painter = painterResource(id = com.cytezo.ui.R.drawable.ic_edit_note),
            contentDescription = stringResource(R.string.household_details_edit),
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RmTheme.shapes.large)
            .background(RmTheme.componentColours.surfaces.default.secondary)
            .padding(RmTheme.dimensions.x2),
        verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1_5),
    ) {
        HouseholdAcceptInviteDetailsStoredRow(stringResource(R.string.household_details_stored_name), stored.name)
        HouseholdAcceptInviteDetailsStoredRow(stringResource(R.string.household_details_stored_phone), stored.phone)
        HouseholdAcceptInviteDetailsStoredRow(stringResource(R.string.household_details_stored_email), stored.email)
        HouseholdAcceptInviteDetailsStoredRow(stringResource(R.string.household_details_stored_address), stored.address)
    }
    // Adds x2 below the card, and spacedBy adds another x1 gap before it, which separates the
    // summary from the situation section.
    Spacer(modifier = Modifier.height(RmTheme.dimensions.x2))
}

/**
 * Puts the label in onSurfaceVariant above the value in onSurface. Values are shown as given, so
 * an empty string gives an empty second line.
 */
@Composable
private fun HouseholdAcceptInviteDetailsStoredRow(label: String, value: String) = Column(
    verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x0_5),
) {
    Text(text = label, style = RmTheme.typography.copy, color = MaterialTheme.colorScheme.onSurfaceVariant)
    Text(text = value, style = RmTheme.typography.copy, color = MaterialTheme.colorScheme.onSurface)
}

/**
 * Positive action and dismiss map to LeaveDialogConfirmed and LeaveDialogDismissed. The dialog
 * never closes itself here; it goes away only when state.leaveDialog becomes null.
 */
@Composable
private fun HouseholdAcceptInviteDetailsLeaveDialog(
    config: AlertDialogConfig,
    onEvent: (HouseholdAcceptInviteDetailsUiEvent) -> Unit,
) {
    RmAlertDialog(
        config = config,
        doOnPositiveAction = { onEvent(HouseholdAcceptInviteDetailsUiEvent.LeaveDialogConfirmed) },
        onDismiss = { onEvent(HouseholdAcceptInviteDetailsUiEvent.LeaveDialogDismissed) },
    )
}

/**
 * First-time renting and employment status are always shown. Adverse credit and guarantor follow
 * their show flags. AnimatedVisibility composes its content only while visible or animating, so
 * the AdverseCredit and Guarantor requesters are read and attached only then.
 */
@Composable
private fun HouseholdAcceptInviteDetailsSituation(
    situation: HouseholdAcceptInviteDetailsUiState.Situation,
    requesters: Map<HouseholdAcceptInviteDetailsUiState.FormField, BringIntoViewRequester>,
    onEvent: (HouseholdAcceptInviteDetailsUiEvent) -> Unit,
) = Column(
    verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
) {
    HouseholdAcceptInviteDetailsSectionTitle(stringResource(R.string.household_details_section_situation))
    HouseholdAcceptInviteDetailsOptionGroup(
        label = stringResource(R.string.household_details_question_first_time_renting),
        modifier = Modifier.bringIntoViewRequester(
            bringIntoViewRequester = requesters.getValue(HouseholdAcceptInviteDetailsUiState.FormField.FirstTimeRenting),
        ),
        options = YesNoOptions,
        selected = situation.firstTimeRenting.answer,
        labelRes = ::yesNoLabelRes,
        errorRes = situation.firstTimeRenting.errorRes,
        onSelect = { onEvent(HouseholdAcceptInviteDetailsUiEvent.FirstTimeRentingSelected(it)) },
    )
    // The value is the chosen status's label, or an empty string when nothing is chosen. The list
    // opens through EmploymentStatusClicked and is built in the picker sheet.
    OutlinedDropdown(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewRequester(
                bringIntoViewRequester = requesters.getValue(HouseholdAcceptInviteDetailsUiState.FormField.EmploymentStatus),
            ),
        label = stringResource(R.string.household_details_question_employment_status),
        value = situation.employmentStatus.answer?.let { stringResource(id = it.labelRes) }.orEmpty(),
        supportingText = situation.employmentStatus.errorRes?.let { stringResource(id = it) }.orEmpty(),
        isError = situation.employmentStatus.errorRes != null,
        backgroundColor = RmTheme.componentColours.surfaces.default.primary,
        onClick = { onEvent(HouseholdAcceptInviteDetailsUiEvent.EmploymentStatusClicked) },
    )
    AnimatedVisibility(
        visible = situation.showAdverseCredit,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
    ) {
        // The options are every AdverseCredit entry in declaration order, and each entry is
        // labelled by its own labelRes.
        HouseholdAcceptInviteDetailsOptionGroup(
            label = stringResource(R.string.household_details_question_adverse_credit),
            modifier = Modifier.bringIntoViewRequester(
                bringIntoViewRequester = requesters.getValue(HouseholdAcceptInviteDetailsUiState.FormField.AdverseCredit),
            ),
            options = HouseholdAcceptInviteDetailsUiState.AdverseCredit.entries,
            selected = situation.adverseCredit.answer,
            labelRes = { it.labelRes },
            errorRes = situation.adverseCredit.errorRes,
            onSelect = { onEvent(HouseholdAcceptInviteDetailsUiEvent.AdverseCreditSelected(it)) },
        )
    }
    AnimatedVisibility(
        visible = situation.showGuarantor,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
    ) {
        // Reuses the shared yes and no list and labels, so the guarantor question looks the same
        // as the first-time renting question.
        HouseholdAcceptInviteDetailsOptionGroup(
            label = stringResource(R.string.household_details_question_guarantor),
            modifier = Modifier.bringIntoViewRequester(
                bringIntoViewRequester = requesters.getValue(HouseholdAcceptInviteDetailsUiState.FormField.Guarantor),
            ),
            options = YesNoOptions,
            selected = situation.guarantor.answer,
            labelRes = ::yesNoLabelRes,
            errorRes = situation.guarantor.errorRes,
            onSelect = { onEvent(HouseholdAcceptInviteDetailsUiEvent.GuarantorSelected(it)) },
        )
    }
}

/**
 * Generic over the answer type. labelRes turns each option into a string resource, and equality
 * with selected marks the chosen option, so a null selected marks none. Example: with options
 * [true, false] and selected true, only the first item is selected, and tapping the second calls
 * onSelect(false).
 */
@Composable
private fun <T> HouseholdAcceptInviteDetailsOptionGroup(
    modifier: Modifier,
    label: String,
    options: List<T>,
    selected: T?,
    labelRes: (T) -> Int,
    onSelect: (T) -> Unit,
    errorRes: Int?,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
) {
    Text(
        text = label,
        style = RmTheme.typography.copyMedium,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
    // hasError and the message below both read errorRes, so the list's error look and the error
    // text stay in step.
    RmSelectionList(
        list = options.map { option ->
            RmSelectionListItem(
                label = stringResource(labelRes(option)),
                isSelected = option == selected,
                onClick = { onSelect(option) },
            )
        },
        hasError = errorRes != null,
    )
    errorRes?.let {
        Text(
            text = stringResource(id = it),
            style = RmTheme.typography.smallCopy,
            color = MaterialTheme.colorScheme.error,
        )
    }
}

/**
 * One bottom sheet serves three pickers. picker decides whether the sheet is shown, its title and
 * its options, and a null picker hides it. Selecting an option only sends an event.
 */
@Composable
private fun HouseholdAcceptInviteDetailsPicker(
    picker: HouseholdAcceptInviteDetailsUiState.Picker?,
    selectedCountry: String?,
    selectedAddress: String?,
    employmentStatus: HouseholdAcceptInviteDetailsUiState.EmploymentStatus?,
    onEvent: (HouseholdAcceptInviteDetailsUiEvent) -> Unit,
) {
    // Country and address options are rebuilt only when picker, a selection or onEvent changes.
    // The option whose display name equals the current text is checked, and checkedFirst moves it
    // up. Example: options A, B, C with selectedCountry B become B, A, C, because the sort is
    // stable.
    val options = remember(picker, selectedCountry, selectedAddress, onEvent) {
        when (picker) {
            is HouseholdAcceptInviteDetailsUiState.Picker.Countries -> picker.options.map { option ->
                ModalState.Active.Option(
                    name = option.countryName,
                    checked = option.countryName == selectedCountry,
                    onClick = { onEvent(HouseholdAcceptInviteDetailsUiEvent.CountrySelected(option)) },
                )
            }.checkedFirst()
            is HouseholdAcceptInviteDetailsUiState.Picker.Addresses -> picker.options.map { option ->
                ModalState.Active.Option(
                    name = option.displayName,
                    checked = option.displayName == selectedAddress,
                    onClick = { onEvent(HouseholdAcceptInviteDetailsUiEvent.AddressSelected(option)) },
                )
            }.checkedFirst()
            // Employment statuses are left empty here and built in the sheet content below, which
            // calls stringResource for each label. The remember block is not composable, so it
            // cannot make that call.
            HouseholdAcceptInviteDetailsUiState.Picker.EmploymentStatuses, null -> emptyList()
        }
    }
    // The sheet's dismiss request and the content's hideModal both send PickerDismissed, so
    // closing the sheet either way gives the same event.
    RmModalBottomSheet(isShown = picker != null, onDismissRequest = {
        onEvent(HouseholdAcceptInviteDetailsUiEvent.PickerDismissed)
    }) {
        SetAppearanceLightStatusBars()
        // null maps to an empty title so that the when stays exhaustive.
        val title = when (picker) {
            HouseholdAcceptInviteDetailsUiState.Picker.EmploymentStatuses ->
                stringResource(R.string.household_details_question_employment_status)
            is HouseholdAcceptInviteDetailsUiState.Picker.Countries ->
                stringResource(R.string.household_details_picker_country)
            is HouseholdAcceptInviteDetailsUiState.Picker.Addresses ->
                stringResource(R.string.household_details_picker_address)
            null -> ""
        }
        LazyModalContent(
            title = title,
            options = if (picker == HouseholdAcceptInviteDetailsUiState.Picker.EmploymentStatuses) {
                // Employment status options are rebuilt on each recomposition and are not sorted,
                // so they stay in declaration order with the current status checked.
                HouseholdAcceptInviteDetailsUiState.EmploymentStatus.entries.map { status ->
                    ModalState.Active.Option(
                        name = stringResource(status.labelRes),
                        checked = status == employmentStatus,
                        onClick = {
                            onEvent(HouseholdAcceptInviteDetailsUiEvent.EmploymentStatusSelected(status))
                        },
                    )
                }
            } else {
                options
            },
            hideModal = { onEvent(HouseholdAcceptInviteDetailsUiEvent.PickerDismissed) },
        )
    }
}

/**
 * navigationBarsPadding comes after background, so the colour fills the inset and the button sits
 * above the navigation bar.
 */
@Composable
private fun HouseholdAcceptInviteDetailsBottomBar(onNextClick: () -> Unit) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .background(RmTheme.componentColours.surfaces.default.primary)
        .navigationBarsPadding()
        .padding(
            start = RmTheme.dimensions.x2,
            top = RmTheme.dimensions.x1_5,
            end = RmTheme.dimensions.x2,
            bottom = RmTheme.dimensions.x1_5,
        ),
    contentAlignment = Alignment.Center,
) {
    // Uses the same maximum width as the content column, so the button lines up with the fields on
    // wide screens.
    PrimaryButton(
        modifier = Modifier
            .widthIn(max = RmTheme.dimensions.maxItemWidthForBigMarginDesign)
            .fillMaxWidth(),
        content = ButtonContent.Text(stringResource(R.string.household_details_next)),
        onClick = onNextClick,
    )
}

/**
 * Shared title style for the "your details" and "situation" headings, in both the stored and the
 * form branches.
 */
@Composable
private fun HouseholdAcceptInviteDetailsSectionTitle(text: String, modifier: Modifier = Modifier) =
    Text(
        text = text,
        modifier = modifier,
        style = RmTheme.typography.title,
        color = MaterialTheme.colorScheme.onSurface,
    )

/**
 * The test tag lets UI tests find each field. A null errorRes gives no message, which means no
 * error is shown.
 */
@Composable
private fun HouseholdAcceptInviteDetailsTextField(
    testTag: String,
    labelRes: Int,
    field: HouseholdAcceptInviteDetailsUiState.Field,
    requester: BringIntoViewRequester,
    onValueChange: (TextFieldValue) -> Unit,
) = FormTextField(
    modifier = Modifier
        .fillMaxWidth()
        .testTag(testTag)
        .bringIntoViewRequester(bringIntoViewRequester = requester),
    label = stringResource(labelRes),
    value = field.value,
    onValueChange = onValueChange,
    text = field.errorRes?.let { stringResource(id = it) },
)

/**
 * The list order is the display order: Yes first, then No, since yesNoLabelRes maps true to the
 * yes label.
 */
private val YesNoOptions = listOf(true, false)

/**
 * Maps an answer to its label resource: true gives the yes string and false gives the no string.
 */
private fun yesNoLabelRes(answer: Boolean): Int =
    if (answer) R.string.household_details_answer_yes else R.string.household_details_answer_no

// Moves checked options to the top of the list.
private fun List<ModalState.Active.Option>.checkedFirst() = sortedByDescending { it.checked }

/**
 * Builds a requester for every FormField, because the screen reads them with getValue. The preview
 * shows stored details under the different-household banner, with no question answered.
 */
@RmScreenPreview
@Composable
fun HouseholdAcceptInviteDetailsScreenPreview(
    state: HouseholdAcceptInviteDetailsUiState = HouseholdAcceptInviteDetailsUiState(
        showDifferentHouseholdBanner = true,
        details = HouseholdAcceptInviteDetailsUiState.Details.Stored(
            name = "Jane Smith",
            phone = "07700 900000",
            email = "jane@example.com",
            address = "1 High Street, AB1 2CD",
        ),
        situation = HouseholdAcceptInviteDetailsUiState.Situation(
            firstTimeRenting = HouseholdAcceptInviteDetailsUiState.Question(null, null),
            employmentStatus = HouseholdAcceptInviteDetailsUiState.Question(null, null),
            guarantor = HouseholdAcceptInviteDetailsUiState.Question(null, null),
            adverseCredit = HouseholdAcceptInviteDetailsUiState.Question(null, null),
        ),
        picker = null,
        snackbar = SnackbarUi.Inactive,
    ),
) = RmTheme {
    // remember keeps the same requesters across recompositions of the preview.
    val requesters = remember {
        HouseholdAcceptInviteDetailsUiState.FormField.entries
            .associateWith { BringIntoViewRequester() }
    }
    // Calls the content directly, so no snackbar handler, sheet, dialog or picker is drawn, and
    // every event is dropped.
    HouseholdAcceptInviteDetailsScreenContent(
        state = state,
        requesters = requesters,
        snackbarHostState = remember { SnackbarHostState() },
        onEvent = {},
        onBack = {},
    )
}

/**
 * Shows an answered first-time renting question, a Student status and an adverse credit question
 * with an answer-required error. Adverse credit and guarantor appear only if Situation's show
 * flags are true for these answers.
 */
@RmPreview
@Composable
fun HouseholdAcceptInviteDetailsSituationPreview() = RmTheme {
    // The requesters are built without remember, so a recomposition of this preview makes new
    // ones.
    HouseholdAcceptInviteDetailsSituation(
        situation = HouseholdAcceptInviteDetailsUiState.Situation(
            firstTimeRenting = HouseholdAcceptInviteDetailsUiState.Question(true, null),
            employmentStatus = HouseholdAcceptInviteDetailsUiState.Question(
                HouseholdAcceptInviteDetailsUiState.EmploymentStatus.Student,
                null,
            ),
            adverseCredit = HouseholdAcceptInviteDetailsUiState.Question<HouseholdAcceptInviteDetailsUiState.AdverseCredit>(
                answer = null,
                errorRes = R.string.household_details_validation_answer_required,
            ),
            guarantor = HouseholdAcceptInviteDetailsUiState.Question<Boolean>(null, null),
        ),
        requesters = HouseholdAcceptInviteDetailsUiState.FormField.entries
            .associateWith { BringIntoViewRequester() },
        onEvent = {},
    )
}
