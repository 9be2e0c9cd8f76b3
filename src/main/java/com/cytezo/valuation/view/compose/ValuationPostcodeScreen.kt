/*
 * Renders the valuation request step where the user enters a postcode and then picks or types an
 * address. ValuationPostcodeScreen collects state, modal visibility, modal content and commands
 * from the view model. It turns each command into a caller callback or a snackbar, and hosts
 * ValuationPostcodeContent inside a modal screen scaffold. The content draws the form only from
 * ValuationPostcodeUiState and the two text field values. It sends every edit, focus, toggle and
 * CTA press back as a ValuationPostcodeUiEvent, so the view model decides every state change. The
 * address area takes a different form for each variant of the address state.
 */
package com.cytezo.valuation.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.buttons.ButtonContent
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.layout.RmModalScreen
import com.cytezo.ui.modal.LazyModal
import com.cytezo.ui.preview.RmScreenPreview
import com.cytezo.ui.textfields.FormTextField
import com.cytezo.ui.textfields.OutlinedDropdown
import com.cytezo.ui.theme.RmTheme
import com.cytezo.valuation.R
import com.cytezo.valuation.domain.address.ValuationAddress
import com.cytezo.valuation.domain.product.ValuationProducts
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeCommand
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeCommand.NavigateToAgents
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeCommand.NavigateToSelection
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeCommand.ShowSnackbar
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiEvent
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiEvent.AddressSelector
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiEvent.AddressTypeChanged
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiEvent.Back
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiEvent.FreestyleAddressChanged
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiEvent.FreestyleAddressFocused
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiEvent.ModalDismissed
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiEvent.Next
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiEvent.PostcodeChanged
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiEvent.PostcodeFocused
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiState
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiState.Address.Freeform
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiState.Address.Inactive
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiState.Address.Listed
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeUiState.Address.UnselectedListed
import com.cytezo.valuation.presentation.postcode.ValuationPostcodeViewModel
import kotlinx.coroutines.launch

/**
 * Stateful entry point that binds the view model to the screen. showBackButton only picks the kind
 * of navigation icon, back or close; the icon's action sends Back either way.
 */
@Composable
fun ValuationPostcodeScreen(
    model: ValuationPostcodeViewModel,
    onClose: () -> Unit,
    onNavigateToAgents: (address: ValuationAddress, oavEligible: Boolean) -> Unit,
    onNavigateToSelection: (address: ValuationAddress, products: ValuationProducts) -> Unit,
    showBackButton: Boolean = true,
) {
    // The three collected flows are lifecycle-aware, so collection pauses while the screen is
    // below the started state and the last value is reused on resume.
    val uiState = model.state.collectAsStateWithLifecycle()
    val showModal = model.showModal.collectAsStateWithLifecycle()
    val modal = model.modal.collectAsStateWithLifecycle()
    // Both field values are read as plain properties rather than collected from a flow; as
    // TextFieldValue they carry cursor and selection along with the text.
    val postcodeFieldValue = model.postcodeFieldValue
    val freeformAddressFieldValue = model.freeformAddressFieldValue
    // Remembered so the same host, and any snackbar it is showing, survives recomposition; it is
    // shared with RmModalScreen, which displays it.
    val snackbarHostState = remember { SnackbarHostState() }
    // Scope tied to this composition, needed because showSnackbar suspends until the snackbar is
    // dismissed or its action is pressed.
    val scope = rememberCoroutineScope()

    // Maps each command to exactly one side effect: Close, NavigateToAgents and
    // NavigateToSelection go straight to the caller's callbacks with the command's payload, while
    // ShowSnackbar starts a coroutine.
    CommandHandler(model.commands) { command ->
        when (command) {
            ValuationPostcodeCommand.Close -> onClose()
            is NavigateToAgents -> onNavigateToAgents(command.address, command.oavEligible)
            is NavigateToSelection -> onNavigateToSelection(command.address, command.products)
            is ShowSnackbar ->
                scope.launch {
                    // showSnackbar returns only after the snackbar leaves the screen, so the
                    // result check below runs once per snackbar.
                    val result =
                        snackbarHostState.showSnackbar(
                            message = command.snackbar.message,
                            actionLabel = command.snackbar.actionText,
                            duration = SnackbarDuration.Short,
                        )

                    // Any outcome other than ActionPerformed, such as a timeout after the short
                    // duration or a swipe away, skips the action callback.
                    if (result == SnackbarResult.ActionPerformed) {
                        // actionClicked is nullable, so a snackbar that has an action label but no
                        // handler does nothing when its action is pressed.
                        command.snackbar.actionClicked?.invoke()
                    }
                }
        }
    }

    // Both ways of closing the sheet, the scaffold's own dismissal and LazyModal's callback, send
    // the same ModalDismissed event. The view model can therefore treat them alike. The lifecycle
    // hook calls registerScreen on the model.
    RmModalScreen(
        title = stringResource(R.string.valuation_title),
        isSheetVisible = showModal.value,
        onSheetDismiss = { model.onUiEvent(ModalDismissed) },
        onNavigate = { model.onUiEvent(Back) },
        isCloseNavigation = !showBackButton,
        onLifecycleEvent = { model.registerScreen() },
        snackbarHostState = snackbarHostState,
        containerColor = RmTheme.componentColours.surfaces.default.primary,
        sheetContent = { LazyModal(modal.value) { model.onUiEvent(ModalDismissed) } },
        content = {
            ValuationPostcodeContent(
                state = uiState.value,
                postcodeFieldValue = postcodeFieldValue,
                freeformAddressFieldValue = freeformAddressFieldValue,
                modifier = Modifier.padding(it),
                onUiEvent = model::onUiEvent,
            )
        },
    )
}

/**
 * Stateless form body. It reads everything from its parameters and reports all interaction through
 * onUiEvent, so it can be shown with any state and no view model.
 */
@Composable
fun ValuationPostcodeContent(
    state: ValuationPostcodeUiState,
    postcodeFieldValue: TextFieldValue,
    freeformAddressFieldValue: TextFieldValue,
    modifier: Modifier = Modifier,
    onUiEvent: (ValuationPostcodeUiEvent) -> Unit,
) {
    val postcodeCtaFocusRequester = remember { BringIntoViewRequester() }

    // minHeight comes from AdaptiveLayout and is applied as the Column's minimum height. This lets
    // the weighted spacer further down push the CTA to the bottom on phones.
    AdaptiveLayout(
        modifier = modifier,
        shape = RmTheme.shapes.medium,
        phonePadding = PaddingValues(vertical = RmTheme.dimensions.x3),
    ) { minHeight ->
        Column(
            modifier =
                Modifier
                    .heightIn(min = minHeight),
        ) {
            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

            Text(
                text = stringResource(R.string.valuation_request_valuation_title),
                modifier =
                    Modifier
                        .semantics { heading() },
                color = MaterialTheme.colorScheme.onSurface,
                style = if (RmTheme.isTablet()) RmTheme.typography.largeTitle else RmTheme.typography.title,
            )

            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))

            Text(
                text = stringResource(R.string.valuation_request_valuation_description),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.copy,
            )

            Spacer(modifier = Modifier.height(RmTheme.dimensions.x3))

            // Step label and subtitle come from resource ids on the state, so the view model can
            // change the wording as the step changes without this composable knowing the cases.
            Text(
                text = stringResource(state.stepTextRes),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.smallCopy,
            )

            Spacer(modifier = Modifier.height(RmTheme.dimensions.x0_5))

            Text(
                text = stringResource(state.subtitleTextRes),
                color = MaterialTheme.colorScheme.onSurface,
                style = RmTheme.typography.subTitle,
            )

            Spacer(modifier = Modifier.height(RmTheme.dimensions.x1_5))

            // The postcode field's error line comes from state.postcodeError; focus and each edit
            // are sent as separate events.
            FormTextField(
                modifier =
                    Modifier
                        .bringIntoViewRequester(postcodeCtaFocusRequester)
                        .testTag("PostcodeField"),
                label = stringResource(R.string.valuation_request_postcode_label),
                value = postcodeFieldValue,
                text = state.postcodeError,
                onFocus = { onUiEvent(PostcodeFocused) },
                onValueChange = { onUiEvent(PostcodeChanged(it)) },
            )

            // The whole address area, including its toggle button, is hidden while the address is
            // Inactive and animates in once the state moves to any other variant.
            AnimatedVisibility(
                visible = state.address !is Inactive,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(RmTheme.dimensions.x1),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer(modifier = Modifier.height(RmTheme.dimensions.x1))

                    // Binding address here smart-casts it, so each branch can read its own
                    // variant's fields. For example, Listed shows the chosen address text, while
                    // UnselectedListed shows an empty dropdown whose error flag is set only when
                    // error is non-null.
                    when (val address = state.address) {
                        is Listed ->
                            OutlinedDropdown(
                                label = stringResource(R.string.valuation_request_address_label),
                                value = address.text,
                                onClick = { onUiEvent(AddressSelector) },
                            )

                        is UnselectedListed ->
                            OutlinedDropdown(
                                modifier = Modifier.testTag("ValuationAddressField"),
                                label = stringResource(R.string.valuation_request_address_label),
                                value = "",
                                supportingText = address.error ?: "",
                                isError = address.error != null,
                                onClick = { onUiEvent(AddressSelector) },
                            )

                        is Freeform ->
                            FormTextField(
                                label = stringResource(R.string.valuation_request_address_label),
                                value = freeformAddressFieldValue,
                                text = address.error,
                                onFocus = {
                                    onUiEvent(
                                        FreestyleAddressFocused,
                                    )
                                },
                                onValueChange = { onUiEvent(FreestyleAddressChanged(it)) },
                            )

                        // Inactive renders nothing here; the AnimatedVisibility above already
                        // hides the area for this case.
                        Inactive -> { /* no-op */ }
                    }

                    // toggleCtaText is a nullable resource id stored as a non-Int number, hence
                    // toInt() before stringResource. When it is null, no toggle button is shown.
                    state.address.toggleCtaText?.let {
                        // Pressing the toggle sends AddressTypeChanged and nothing else; which
                        // address variant comes next is decided by the view model.
                        TertiaryButton(
                            content = ButtonContent.Text(stringResource(it.toInt())),
                            hasContentPadding = false,
                            onClick = { onUiEvent(AddressTypeChanged) },
                        )
                    }
                }
            }

            // Tablets get twice the gap above the CTA: x6 against x3 on phones.
            val buttonSpacerDp = if (RmTheme.isTablet()) RmTheme.dimensions.x6 else RmTheme.dimensions.x3
            Spacer(modifier = Modifier.height(buttonSpacerDp))

            // Only on phones, the weighted spacer takes up whatever height the Column's minimum
            // leaves over, placing the CTA at the bottom. On tablets the CTA follows directly
            // after the fixed gap.
            if (!RmTheme.isTablet()) Spacer(modifier = Modifier.weight(1f))

            // Width fraction 0.5 on tablets and 1.0 on phones. While isLoading the button shows a
            // loading indicator in place of its label, and its click handler still sends Next.
            PrimaryButton(
                modifier =
                    Modifier
                        .fillMaxWidth(
                            if (RmTheme.isTablet()) {
                                0.5f
                            } else {
                                1.0f
                            },
                        ).testTag("ValuationAddressCta"),
                content =
                    if (state.isLoading) {
                        ButtonContent.Loading
                    } else {
                        ButtonContent.Text(stringResource(R.string.valuation_request_cta))
                    },
                onClick = { onUiEvent(Next) },
            )
        }
    }
}

/**
 * Preview annotated for the screen preview configurations; its body sets up the theme only.
 */
@RmScreenPreview
@Composable
private fun ValuationPostcodeContentPreview() {
    RmTheme {
    }
}
