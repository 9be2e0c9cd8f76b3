/*
 * Renders the valuation request form and connects it to its view model. The view model supplies a
 * lifecycle-aware state flow, separate text field values and a stream of one-off commands; the
 * screen turns those commands into navigation callbacks, URL opening and snackbars.
 * ValuationSubmissionContent is stateless: it draws the form from the UI state and the text
 * values, and sends every user action back as a ValuationSubmissionUiEvent. The address section
 * switches between a free-form field, a postcode picker and a read-only address, depending on the
 * state's address mode. A local flag decides whether the address list sheet is visible, so opening
 * and closing the sheet never goes through the view model.
 */
package com.cytezo.valuation.view.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.ProgressIndicator
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.layout.RmModalScreen
import com.cytezo.ui.modal.LazyModal
import com.cytezo.ui.modal.ModalState
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.text.LinkedText
import com.cytezo.ui.textfields.FormTextField
import com.cytezo.ui.textfields.MultilineFormTextField
import com.cytezo.ui.textfields.OutlinedDropdown
import com.cytezo.ui.theme.RmTheme
import com.cytezo.valuation.R
import com.cytezo.valuation.presentation.submission.ValuationSubmissionAddress
import com.cytezo.valuation.presentation.submission.ValuationSubmissionCommand
import com.cytezo.valuation.presentation.submission.ValuationSubmissionUiEvent
import com.cytezo.valuation.presentation.submission.ValuationSubmissionUiState
import com.cytezo.valuation.presentation.submission.ValuationSubmissionViewModel
import kotlinx.coroutines.launch

/**
 * Stateful entry point that connects the view model to the layout. It collects the state, handles
 * commands, owns the sheet-visibility flag and the snackbar host, and hands
 * ValuationSubmissionContent plain values and callbacks.
 */
@Suppress("DestructuringDeclarationWithTooManyEntries")
@Composable
fun ValuationSubmissionScreen(
    model: ValuationSubmissionViewModel,
    onBack: () -> Unit,
    onComplete: (showMarketingPreference: Boolean) -> Unit,
) {
    // Collection follows the lifecycle, so while the screen is stopped no new state arrives; the
    // sheet and the content both read state.value and therefore recompose together.
    val state = model.state.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current

    // Sheet visibility is kept only in this composition. Because it uses remember rather than
    // rememberSaveable, it resets to hidden after a configuration change.
    val isShowingAddressList = remember { mutableStateOf(false) }
    // The same host instance must go to RmModalScreen, which displays it, and to the command
    // handler below, which posts to it.
    val snackbarHostState = remember { SnackbarHostState() }

    // Text field contents come from the model as separate properties rather than from the state
    // object, and are passed on unchanged to the content.
    val commentsFieldValue = model.commentsFieldValue
    val firstNameFieldValue = model.firstNameFieldValue
    val lastNameFieldValue = model.lastNameFieldValue
    val phoneFieldValue = model.phoneFieldValue
    val emailFieldValue = model.emailFieldValue
    val freeformAddressFieldValue = model.freeformAddressFieldValue

    // One-off commands from the model are mapped onto the caller's callbacks or onto local UI
    // effects, so the model never needs a navigation or context reference.
    com.cytezo.ui.layout.CommandHandler(commands = model.commands) { command ->
        when (command) {
            // Back and Complete are handed straight to the caller; Complete carries the flag that
            // decides whether a marketing preference step follows.
            ValuationSubmissionCommand.Back -> onBack()
            is ValuationSubmissionCommand.Complete -> onComplete(command.showMarketing)
            is ValuationSubmissionCommand.OpenUrl -> uriHandler.openUri(command.link)
            is ValuationSubmissionCommand.ShowSnackbar -> scope.launch {
                // showSnackbar suspends until the snackbar is dismissed or its action is pressed,
                // which is why it runs in a launched coroutine rather than inline in the handler.
                val snackbarResult = snackbarHostState.showSnackbar(
                    message = command.snackbar.message,
                    actionLabel = command.snackbar.actionText,
                    duration = SnackbarDuration.Short,
                )
                // The action callback runs only when the user presses the action; a timeout or
                // swipe dismissal does nothing, and a null actionClicked is skipped safely through
                // the ?. call.
                if (snackbarResult == SnackbarResult.ActionPerformed) {
                    command.snackbar.actionClicked?.invoke()
                }
            }
        }
    }

    // Back navigation happens in two stages: an open address sheet is closed first, and only a
    // second back press reaches the model as a Back event.
    @Suppress("LongParameterList")
    RmModalScreen(
        title = stringResource(id = R.string.valuation_title),
        isSheetVisible = isShowingAddressList.value,
        onSheetDismiss = { isShowingAddressList.value = false },
        onNavigate = {
            if (isShowingAddressList.value) {
                // Closing the sheet here consumes the back press, so the model does not see it.
                isShowingAddressList.value = false
            } else {
                // Whether this leaves the screen depends on the model, which may answer with a
                // Back command through the handler above.
                model.onUiEvent(ValuationSubmissionUiEvent.Back)
            }
        },
        onLifecycleEvent = { model.registerScreen() },
        snackbarHostState = snackbarHostState,
        containerColor = RmTheme.componentColours.surfaces.default.primary,
        sheetContent = {
            val picker = state.value.address as? ValuationSubmissionAddress.AddressPicker
            if (picker != null) {
                // An empty address list gives an inactive modal, so showing the sheet with no
                // addresses leaves it empty instead of showing a titled list with no options.
                val addressListModal = if (picker.addressList.propertyAddresses.isEmpty()) {
                    ModalState.Inactive
                } else {
                    // Each option sends AddressSelected with its own address and then hides the
                    // sheet; the selection shows up in the dropdown only after the model updates
                    // the state.
                    ModalState.Active(
                        stringResource(id = R.string.valuation_request_address_label),
                        picker.addressList.propertyAddresses.map { address ->
                            ModalState.Active.Option(
                                address.displayName,
                                onClick = {
                                    model.onUiEvent(ValuationSubmissionUiEvent.AddressSelected(address))
                                    isShowingAddressList.value = false
                                },
                            )
                        },
                    )
                }
                // hideModal also clears the local flag, so dismissing from inside the modal stays
                // in step with onSheetDismiss.
                LazyModal(
                    state = addressListModal,
                    hideModal = { isShowingAddressList.value = false },
                )
            }
        },
    ) { innerPadding ->
        ValuationSubmissionContent(
            state = state.value,
            commentsValue = commentsFieldValue,
            firstNameValue = firstNameFieldValue,
            lastNameValue = lastNameFieldValue,
            phoneValue = phoneFieldValue,
            emailValue = emailFieldValue,
            freeformAddressValue = freeformAddressFieldValue,
            modifier = Modifier.padding(innerPadding),
            onEvent = model::onUiEvent,
            onShowAddresses = { isShowingAddressList.value = true },
        )
    }
}

/**
 * Stateless form body shared by the screen and the preview. Everything it shows comes from its
 * parameters, and every interaction goes out through onEvent, except the address dropdown, which
 * calls onShowAddresses.
 */
@Composable
fun ValuationSubmissionContent(
    state: ValuationSubmissionUiState,
    commentsValue: TextFieldValue,
    firstNameValue: TextFieldValue,
    lastNameValue: TextFieldValue,
    phoneValue: TextFieldValue,
    emailValue: TextFieldValue,
    freeformAddressValue: TextFieldValue,
    modifier: Modifier = Modifier,
    onEvent: (ValuationSubmissionUiEvent) -> Unit,
    onShowAddresses: () -> Unit,
) {
    // The layout supplies a minimum height that the Column applies below, so the phone-only
    // weighted spacer has room to push the button towards the bottom.
    @Suppress("LongMethod")
    AdaptiveLayout(
        modifier = modifier,
        shape = RmTheme.shapes.medium,
        phonePadding = PaddingValues(vertical = RmTheme.dimensions.x3),
    ) { hackedMinHeight ->
        Column(
            modifier = Modifier.heightIn(min = hackedMinHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The step indicator text is a string resource id chosen by the state, so the model
            // decides which step label appears.
            Text(
                text = stringResource(id = state.stepTextRes),
                style = RmTheme.typography.smallCopy,
                color = MaterialTheme.colorScheme.onSurface,
            )

            Spacer(Modifier.height(RmTheme.dimensions.x0_5))

            // Marking this as a heading lets accessibility services jump to the form title.
            Text(
                modifier = Modifier.semantics { this.heading() },
                text = stringResource(id = R.string.valuation_submission_title),
                style = when (RmTheme.isTablet) {
                    true -> RmTheme.typography.largeTitle
                    false -> RmTheme.typography.title
                },
                color = MaterialTheme.colorScheme.onSurface,
            )

            // Fixed gap between the title block and the fields; the fields themselves are spaced
            // by the Column's spacedBy.
            Spacer(Modifier.height(RmTheme.dimensions.x2_5))

            Column(
                verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x2),
                horizontalAlignment = Alignment.Start,
            ) {
                // The comments box shows the state's hint and error flags, while its text comes
                // from the separate commentsValue.
                MessageBox(
                    value = commentsValue,
                    message = state.commentsMessage,
                    isError = state.commentsMessageIsError,
                    extraError = state.commentsExtraError,
                    onValueChange = { onEvent(ValuationSubmissionUiEvent.MessageChanged(it)) },
                )

                // Each contact field reports focus and changes as separate events, and shows the
                // matching error text from the state, for example state.firstNameError under the
                // first name.
                FormTextField(
                    modifier = Modifier.testTag("FirstNameField"),
                    label = stringResource(id = R.string.valuation_submission_first_name),
                    value = firstNameValue,
                    text = state.firstNameError,
                    onFocus = { onEvent(ValuationSubmissionUiEvent.FirstNameFocused) },
                    onValueChange = { onEvent(ValuationSubmissionUiEvent.FirstNameChanged(it)) },
                )

                FormTextField(
                    modifier = Modifier.testTag("LastNameField"),
                    label = stringResource(id = R.string.valuation_submission_last_name),
                    value = lastNameValue,
                    text = state.lastNameError,
                    onFocus = { onEvent(ValuationSubmissionUiEvent.LastNameFocused) },
                    onValueChange = { onEvent(ValuationSubmissionUiEvent.LastNameChanged(it)) },
                )

                // The phone keyboard type changes only the on-screen keyboard; any phone number
                // checks are left to the model.
                FormTextField(
                    modifier = Modifier.testTag("PhoneField"),
                    label = stringResource(id = R.string.valuation_submission_phone),
                    value = phoneValue,
                    text = state.phoneError,
                    onFocus = { onEvent(ValuationSubmissionUiEvent.PhoneNumberFocused) },
                    keyboardType = KeyboardType.Phone,
                    onValueChange = { onEvent(ValuationSubmissionUiEvent.PhoneNumberChanged(it)) },
                )

                FormTextField(
                    modifier = Modifier.testTag("EmailField"),
                    label = stringResource(id = R.string.valuation_submission_email),
                    value = emailValue,
                    text = state.emailError,
                    onFocus = { onEvent(ValuationSubmissionUiEvent.EmailFocused) },
                    keyboardType = KeyboardType.Email,
                    onValueChange = { onEvent(ValuationSubmissionUiEvent.EmailChanged(it)) },
                )

                // The address section is chosen by the state's address mode: an editable free-form
                // field, a postcode plus address dropdown, or a fixed address with no input.
                when (val addressMode = state.address) {
                    is ValuationSubmissionAddress.AddressFreeForm -> AddressFreeForm(
                        value = freeformAddressValue,
                        form = addressMode,
                        onEvent = onEvent,
                    )

                    is ValuationSubmissionAddress.AddressPicker -> AddressPicker(
                        picker = addressMode,
                        onEvent = onEvent,
                        onShowAddresses = onShowAddresses,
                    )

                    is ValuationSubmissionAddress.Static -> AddressStatic(
                        staticAddress = addressMode,
                    )
                }
            }

            // A larger fixed gap on tablet, x6 instead of x3, takes the place of the weighted
            // spacer that only phones get.
            Spacer(
                Modifier.height(
                    when (RmTheme.isTablet) {
                        true -> RmTheme.dimensions.x6
                        false -> RmTheme.dimensions.x3
                    },
                ),
            )

            // On phones this spacer takes all spare height inside the min-height Column, pinning
            // the button near the bottom on short forms.
            if (RmTheme.isTablet.not()) Spacer(Modifier.weight(1f))

            // The button spans half the width on tablet and the full width on phones.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth(
                        when (RmTheme.isTablet) {
                            true -> 0.5f
                            false -> 1f
                        },
                    )
                    .testTag("SendButton"),
                content = when (state.isLoading) {
                    true -> ButtonContent.Loading
                    false -> ButtonContent.Text(stringResource(id = R.string.valuation_submission_cta))
                },
                onClick = { onEvent(ValuationSubmissionUiEvent.Submit) },
            )

            Spacer(Modifier.height(RmTheme.dimensions.x2))

            // The footer is linked text from the state; a tapped link's payload is passed to the
            // model as LinkClicked, and the model decides what to do with it.
            LinkedText(
                string = state.footerText,
                onLinkClicked = { onEvent(ValuationSubmissionUiEvent.LinkClicked(it)) },
            )
        }
    }
}

/**
 * Picker mode: a postcode display, then either a loading row or the address dropdown, and always a
 * button to switch to free-form entry.
 */
@Composable
private fun AddressPicker(
    picker: ValuationSubmissionAddress.AddressPicker,
    onEvent: (ValuationSubmissionUiEvent) -> Unit,
    onShowAddresses: () -> Unit,
) {
    // Input is ignored, and a new TextFieldValue is built from picker.postcode on every
    // recomposition, so the field always shows the state's postcode.
    FormTextField(
        modifier = Modifier.testTag("PostcodeField"),
        label = stringResource(id = R.string.valuation_submission_postcode),
        value = TextFieldValue(picker.postcode),
        onValueChange = { },
    )

    // While addresses are loading, a bordered progress row replaces the dropdown, so the user
    // cannot open the list before it is filled.
    if (picker.isLoading) {
        Row(
            modifier = Modifier
                .padding(top = RmTheme.dimensions.x1_25)
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.outline,
                    shape = RmTheme.shapes.medium,
                )
                .padding(RmTheme.dimensions.x2),
            horizontalArrangement = Arrangement.Absolute.spacedBy(RmTheme.dimensions.x2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ProgressIndicator(
                modifier = Modifier.size(24.dp),
            )

            Text(
                text = stringResource(id = R.string.valuation_request_address_loading_addresses),
                style = RmTheme.typography.copy,
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
            )
        }
    } else {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Tapping the dropdown only raises the local sheet flag through onShowAddresses; it
            // shows picker.selectedAddress as its value.
            OutlinedDropdown(
                modifier = Modifier.testTag("ValuationAddressField"),
                label = stringResource(id = R.string.valuation_request_address_label),
                value = picker.selectedAddress,
                onClick = onShowAddresses,
            )

            // The error line appears only when addressError is not null, indented to line up with
            // the dropdown's content.
            picker.addressError?.let { addressError ->
                Text(
                    modifier = Modifier.fillMaxWidth()
                        .padding(
                            start = RmTheme.dimensions.x2,
                            end = RmTheme.dimensions.x2,
                            top = RmTheme.dimensions.x1,
                        ),
                    text = addressError,
                    color = MaterialTheme.colorScheme.error,
                    style = RmTheme.typography.smallCopy,
                )
            }
        }
    }

    // Picker mode always offers the switch to free-form entry; the model handles the
    // AddressTypeChanged toggle.
    TertiaryButton(
        content = ButtonContent.Text(
            stringResource(id = R.string.valuation_submission_address_switch_to_freeform_cta),
        ),
        onClick = { onEvent(ValuationSubmissionUiEvent.AddressTypeChanged) },
    )
}

/**
 * Read-only address display, used when the address is fixed and offers no input or toggle.
 */
@Composable
private fun AddressStatic(
    staticAddress: ValuationSubmissionAddress.Static,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(RmTheme.dimensions.x0_75))

        Text(
            text = stringResource(id = R.string.valuation_request_address_label),
            style = RmTheme.typography.copyMedium,
            color = MaterialTheme.colorScheme.onSurface,
        )

        Spacer(Modifier.height(RmTheme.dimensions.x0_5))

        Text(
            text = staticAddress.address,
            style = RmTheme.typography.copy,
            color = MaterialTheme.colorScheme.onSurface,
        )
    }
}

/**
 * Thin wrapper over the multiline field: message is the hint text and extraError the optional
 * error text under it, and the keyboard action does nothing.
 */
@Composable
private fun MessageBox(
    value: TextFieldValue,
    message: String,
    isError: Boolean,
    extraError: String?,
    onValueChange: (TextFieldValue) -> Unit,
) {
    MultilineFormTextField(
        value = value,
        label = stringResource(id = R.string.valuation_submission_message),
        hint = message,
        isError = isError,
        errorMessage = extraError,
        onValueChange = onValueChange,
        onImeAction = {},
    )
}

/**
 * Free-form mode: a postcode shown from the state plus an editable address field. onEvent defaults
 * to a no-op, so the field can be drawn with no handler.
 */
@Composable
private fun AddressFreeForm(
    value: TextFieldValue,
    form: ValuationSubmissionAddress.AddressFreeForm,
    onEvent: (ValuationSubmissionUiEvent) -> Unit = {},
) {
    // As in picker mode, edits are discarded and the value is rebuilt from form.postcode each
    // time.
    FormTextField(
        modifier = Modifier.testTag("PostcodeField"),
        label = stringResource(id = R.string.valuation_submission_postcode),
        value = TextFieldValue(form.postcode),
        onValueChange = { },
    )

    // Unlike the postcode, this field is editable; its value comes from freeformAddressValue and
    // its changes go to the model as FreestyleAddressChanged.
    FormTextField(
        modifier = Modifier
            .padding(top = RmTheme.dimensions.x0_25)
            .testTag("AddressField"),
        label = stringResource(id = R.string.valuation_submission_address),
        value = value,
        text = form.addressError,
        onFocus = { onEvent(ValuationSubmissionUiEvent.FreestyleAddressFocused) },
        onValueChange = { onEvent(ValuationSubmissionUiEvent.FreestyleAddressChanged(it)) },
    )

    // The switch back to the list appears only when the state allows it through showToggleCta,
    // unlike picker mode, where its counterpart is always shown.
    if (form.showToggleCta) {
        TertiaryButton(
            content = ButtonContent.Text(
                stringResource(id = R.string.valuation_submission_address_switch_to_list_cta),
            ),
            onClick = { onEvent(ValuationSubmissionUiEvent.AddressTypeChanged) },
        )
    }
}

/**
 * Preview that draws the stateless content for each sample from the provider, wrapping the sample
 * strings in TextFieldValue and ignoring all callbacks.
 */
@Composable
@RmScreenPreview
private fun ValuationSubmissionContentPreview(
    @PreviewParameter(ValuationSubmissionPreviewParameterProvider::class)
    data: ValuationSubmissionPreviewData,
) = RmTheme {
    ValuationSubmissionContent(
        data.uiState,
        TextFieldValue(data.comments),
        TextFieldValue(data.firstName),
        TextFieldValue(data.lastName),
        TextFieldValue(data.phone),
        TextFieldValue(data.email),
        TextFieldValue(data.freeformAddress),
        onEvent = {},
        onShowAddresses = {},
    )
}
