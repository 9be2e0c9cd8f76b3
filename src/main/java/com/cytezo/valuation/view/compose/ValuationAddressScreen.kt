/*
 * Draws the valuation address form and connects it to its view model. ValuationAddressScreen
 * collects state, modal visibility and modal content from the view model. It turns the view
 * model's one-off commands into navigation callbacks or snackbars, and hosts the form inside a
 * KansoModalScreen. ValuationAddressContent holds no logic of its own: it draws from a
 * ValuationAddressUiState and reports each user action as a ValuationAddressUiEvent. Validation,
 * address mode and loading are therefore all decided by the view model. The preview renders the
 * content with a fixed state showing an unselected listed address and an error.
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
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cytezo.ui.AdaptiveLayout
import com.cytezo.ui.buttons.ButtonState
import com.cytezo.ui.buttons.PrimaryButton
import com.cytezo.ui.buttons.TertiaryButton
import com.cytezo.ui.layout.CommandHandler
import com.cytezo.ui.layout.KansoModalScreen
import com.cytezo.ui.modal.LazyModal
import com.cytezo.ui.preview.ScreenPreview
import com.cytezo.ui.textfields.FormTextField
import com.cytezo.ui.textfields.OutlinedDropdown
import com.cytezo.ui_compose.theme.KansoTheme
import com.cytezo.valuation.R
import com.cytezo.valuation.domain.address.ValuationAddress
import com.cytezo.valuation.domain.product.ValuationProducts
import com.cytezo.valuation.presentation.address.ValuationAddressCommand
import com.cytezo.valuation.presentation.address.ValuationAddressUiEvent
import com.cytezo.valuation.presentation.address.ValuationAddressUiState
import com.cytezo.valuation.presentation.address.ValuationAddressViewModel
import kotlinx.coroutines.launch

/**
 * Stateful entry point: reads flows from the view model and hands navigation decisions back to the
 * caller through the three callbacks, so this screen never navigates on its own.
 */
@Composable
fun ValuationAddressScreen(
    viewModel: ValuationAddressViewModel,
    onClose: () -> Unit,
    onNavigateToAgents: (address: ValuationAddress, oavEligible: Boolean) -> Unit,
    onNavigateToSelection: (address: ValuationAddress, products: ValuationProducts) -> Unit
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // changes made while the screen is in the background are picked up on return rather than
    // dropped mid-way.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val showModal by viewModel.showModal.collectAsStateWithLifecycle()
    val modal by viewModel.modal.collectAsStateWithLifecycle()
    // The same scaffold state is passed to KansoModalScreen below; the snackbars shown from
    // commands appear only because both use this one instance.
    val scaffoldState = rememberScaffoldState()
    // Scope tied to this composition, so a snackbar still on screen is cancelled when the screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()

    CommandHandler(
        commands = viewModel.commands,
        onCommand = remember(onClose, onNavigateToAgents, onNavigateToSelection, coroutineScope, scaffoldState) {{ command ->
            when (command) {
                ValuationAddressCommand.Close -> onClose()
                is ValuationAddressCommand.NavigateToAgents -> onNavigateToAgents(
                    command.address,
                    command.oavEligible
                )

                is ValuationAddressCommand.NavigateToSelection -> onNavigateToSelection(
                    command.address,
                    command.products
                )

                is ValuationAddressCommand.ShowSnackbar -> coroutineScope.launch {
                    val result = scaffoldState.snackbarHostState.showSnackbar(
                        command.snackbar.message,
                        command.snackbar.actionText
                    )

                    // A timeout or swipe gives Dismissed, so actionClicked runs only when the user
                    // taps the action, and only if the snackbar defines one.
                    if (result == SnackbarResult.ActionPerformed)
                        command.snackbar.actionClicked?.invoke()
                }
            }
        }}
    )

    // Both ways of closing the modal, the screen's own dismissal and the LazyModal's onDismiss,
    // send the same ModalDismissed event, so the view model has one place to clear it.
    KansoModalScreen(
        title = stringResource(R.string.valuation_title),
        showModal = showModal,
        onDismissModal = { viewModel.onUiEvent(ValuationAddressUiEvent.ModalDismissed) },
        onBack = { viewModel.onUiEvent(ValuationAddressUiEvent.Back) },
        showAppBar = true,
        scaffoldState = scaffoldState,
        modalView = { LazyModal(modal, onDismiss = { viewModel.onUiEvent(ValuationAddressUiEvent.ModalDismissed) }) },
        onRegisterScreen = { viewModel.registerScreen() }
    ) {
        // The method reference passes the view model's handler straight through, keeping the
        // content free of any view model type for previews and tests.
        ValuationAddressContent(state, viewModel::onUiEvent)
    }
}

@Composable
fun ValuationAddressContent(
    state: ValuationAddressUiState,
    onUiEvent: (ValuationAddressUiEvent) -> Unit
) {
    val postcodeRequester = remember { BringIntoViewRequester() }

    // AdaptiveLayout supplies minHeight; applying it as a minimum to the Column gives the weighted
    // spacer on phones room to push the button to the bottom.
    AdaptiveLayout(
        background = KansoTheme.colours.backgroundWhite,
        shape = KansoTheme.shapes.medium,
        margin = PaddingValues(vertical = KansoTheme.dimensions.x3)
    ) { minHeight ->

        Column(
            modifier = Modifier.heightIn(min = minHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(KansoTheme.dimensions.x1))

            // Tablets get the larger title style; the same isTablet flag also changes spacing and
            // button width further down.
            Text(
                text = stringResource(R.string.valuation_request_valuation_title),
                style = if (KansoTheme.isTablet) KansoTheme.typography.largeTitle else KansoTheme.typography.title,
                color = KansoTheme.colours.textPrimary
            )

            Spacer(Modifier.height(KansoTheme.dimensions.x1_5))

            Text(
                text = stringResource(R.string.valuation_request_valuation_description),
                style = KansoTheme.typography.copy,
                color = KansoTheme.colours.textPrimary
            )

            Spacer(Modifier.height(KansoTheme.dimensions.x3))

            // The step label comes from a resource id in state, so the view model chooses which
            // step text is shown.
            Text(
                text = stringResource(state.stepTextRes),
                style = KansoTheme.typography.smallCopy,
                color = KansoTheme.colours.textPrimary
            )

            Spacer(Modifier.height(KansoTheme.dimensions.x0_5))

            Text(
                text = stringResource(R.string.valuation_request_valuation_subtitle),
                style = KansoTheme.typography.subTitle,
                color = KansoTheme.colours.textPrimary
            )

            Spacer(Modifier.height(KansoTheme.dimensions.x1_5))

            FormTextField(
                modifier = Modifier
                    .bringIntoViewRequester(postcodeRequester)
                    .testTag("PostcodeField"),
                label = stringResource(R.string.valuation_request_postcode_label),
                text = state.postcode,
                error = state.postcodeError,
                onFocus = {
                    onUiEvent(ValuationAddressUiEvent.PostcodeFocused)
                },
                onTextChange = {
                    onUiEvent(ValuationAddressUiEvent.PostcodeChanged(it))
                },
                errorTestTag = "PostcodeFieldError"
            )

            // The address section is hidden only while the address is Inactive, and slides in once
            // the view model switches to any other address mode.
            AnimatedVisibility(
                visible = state.address !is ValuationAddressUiState.Address.Inactive
            ) {

                Column(
                    verticalArrangement = Arrangement.spacedBy(KansoTheme.dimensions.x1),
                    horizontalAlignment = Alignment.Start
                ) {

                    Spacer(Modifier.height(KansoTheme.dimensions.x1))

                    // During the exit animation the content recomposes with the now Inactive
                    // address, so that branch draws nothing while the section collapses.
                    when (val address = state.address) {
                        is ValuationAddressUiState.Address.Freeform -> {

                            // Freeform mode lets the user type the address; every keystroke goes
                            // to the view model, which returns the text and any error through
                            // state.
                            FormTextField(
                                text = address.text,
                                label = stringResource(R.string.valuation_request_address_label),
                                error = address.error,
                                onFocus = {
                                    onUiEvent(ValuationAddressUiEvent.FreestyleAddressFocused)
                                },
                                onTextChange = {
                                    onUiEvent(ValuationAddressUiEvent.FreestyleAddressChanged(it))
                                }
                            )
                        }

                        ValuationAddressUiState.Address.Inactive -> {
                            // Do nothing
                        }

                        is ValuationAddressUiState.Address.Listed -> {

                            // A listed address that has already been picked shows its text;
                            // tapping it sends the same AddressSelector event as the unselected
                            // case so the user can pick again.
                            OutlinedDropdown(
                                text = address.text,
                                label = stringResource(R.string.valuation_request_address_label),
                                onClick = {
                                    onUiEvent(ValuationAddressUiEvent.AddressSelector)
                                }
                            )
                        }

                        is ValuationAddressUiState.Address.UnselectedListed -> {

                            // Nothing is picked yet, so the text is empty. A null error becomes an
                            // empty message with isError false; for example, "No address selected"
                            // shows the message in its error styling.
                            OutlinedDropdown(
                                modifier = Modifier.testTag("ValuationAddressField"),
                                text = "",
                                label = stringResource(R.string.valuation_request_address_label),
                                error = address.error ?: "",
                                isError = address.error != null,
                                onClick = {
                                    onUiEvent(ValuationAddressUiEvent.AddressSelector)
                                }
                            )
                        }
                    }

                    // The toggle appears only when the current address mode supplies a label;
                    // tapping it sends AddressTypeChanged and leaves choosing the next mode to the
                    // view model.
                    if (state.address.toggleCtaText != null)
                        TertiaryButton(
                            button = ButtonState(
                                text = stringResource(state.address.toggleCtaText!!),
                                onClick = {
                                    onUiEvent(ValuationAddressUiEvent.AddressTypeChanged)
                                }
                            )
                        )
                }
            }

            // Tablets use a fixed x6 gap above the button, while phones use x3 and then the
            // weighted spacer.
            Spacer(Modifier.height(if (KansoTheme.isTablet) KansoTheme.dimensions.x6 else KansoTheme.dimensions.x3))

            // On phones the weight spacer takes all leftover height of the minHeight column,
            // keeping the button at the bottom; tablets skip it so the button follows the form
            // directly.
            if (!KansoTheme.isTablet)
                Spacer(Modifier.weight(1f))

            // The button shows a loading state from isLoading, spans half the width on tablets and
            // full width on phones, and always reports taps as Next.
            PrimaryButton(
                button = ButtonState(
                    text = stringResource(R.string.valuation_request_cta),
                    loading = state.isLoading,
                    onClick = {
                        onUiEvent(ValuationAddressUiEvent.Next)
                    }
                ),
                modifier = Modifier
                    .fillMaxWidth(if (KansoTheme.isTablet) 0.5f else 1f)
                    .testTag("ValuationAddressCta")
            )
        }
    }
}

/**
 * Preview of the error case: a postcode is entered, no address is selected yet, and the address
 * type is Unknown.
 */
@ScreenPreview
@Composable
private fun ValuationAddressContentPreview() {
    KansoTheme {
        ValuationAddressContent(
            state = ValuationAddressUiState(
                isLoading = false,
                postcode = "PO5 *** ***",
                postcodeError = null,
                address = ValuationAddressUiState.Address.UnselectedListed(
                    error = "No address selected"
                ),
                addressType = ValuationAddressUiState.AddressType.Unknown

            ),
            onUiEvent = {}
        )
    }
}
