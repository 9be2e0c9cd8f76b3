/*
 * Runs the address step of a valuation flow. It turns UI events into updates to a shared form
 * object and a UI state flow, and emits navigation or snackbar commands. Each postcode edit resets
 * the address and cancels any pending lookup. When the form accepts the postcode, addresses are
 * fetched and shown in a picker modal, or the screen falls back to free-text entry. Continue
 * validates the form, fetches products for listed addresses and picks a destination from the
 * online-valuation flag and product availability, with tracker calls alongside each step.
 */
package com.cytezo.valuation.presentation.address

import com.cytezo.domain.form.PropertyAddress
import com.cytezo.ui.modal.ModalState
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.valuation.domain.address.ValuationAddress
import com.cytezo.valuation.domain.address.ValuationAddressTracker
import com.cytezo.valuation.domain.address.ValuationAddressesUseCase
import com.cytezo.valuation.domain.product.ValuationProducts
import com.cytezo.valuation.domain.product.ValuationProductsUseCase
import com.cytezo.valuation.domain.track.ValuationValidationError
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class ValuationAddressViewModel(
    private val deeplink: String?,
    private val onlineValuationEnabled: Boolean,
    private val products: ValuationProductsUseCase,
    private val addresses: ValuationAddressesUseCase,
    private val form: ValuationAddressForm,
    private val mapper: ValuationAddressUiMapper,
    private val tracker: ValuationAddressTracker,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<ValuationAddressUiState, ValuationAddressCommand>(ValuationAddressUiState(), dispatchers) {

    fun interface Factory {

        fun create(deeplink: String?, onlineValuationEnabled: Boolean): ValuationAddressViewModel
    }

    /**
     * Holds the running address lookup so a newer postcode can cancel it; without this a slower
     * response for an old postcode could overwrite the modal and address state.
     */
    private var addressesJob: Job? = null

    /**
     * Picker visibility is kept apart from its content in _modal, so dismissing and reopening the
     * picker keeps the fetched list.
     */
    private val _showModal = MutableStateFlow(false)
    val showModal: StateFlow<Boolean> = _showModal

    private val _modal = MutableStateFlow<ModalState>(ModalState.Inactive)
    val modal: StateFlow<ModalState> = _modal

    init {
        // Tracked once at construction, and only when a deeplink was passed.
        deeplink?.let(tracker::trackDeeplink)
    }

    fun registerScreen() {
        background { tracker.registerView() }
    }

    fun onUiEvent(event: ValuationAddressUiEvent) {
        when (event) {
            ValuationAddressUiEvent.Back -> {
                background { tracker.navigateBack() }
                emitCommand(ValuationAddressCommand.Close)
            }
            // Focusing the postcode field clears its error so a stale validation message does not
            // linger while the user edits.
            ValuationAddressUiEvent.PostcodeFocused -> _state.update { state -> state.copy(postcodeError = null) }
            is ValuationAddressUiEvent.PostcodeChanged -> handlePostcodeUpdate(event.postcode)
            ValuationAddressUiEvent.AddressSelector -> _showModal.update { true }
            is ValuationAddressUiEvent.FreestyleAddressChanged -> updateFreeStyleAddress(event.address)
            ValuationAddressUiEvent.FreestyleAddressFocused ->
                _state.update { state -> state.copy(address = state.address.clearError()) }
            // Toggling the address type also clears the form's address, so a value entered in the
            // other mode is not carried into validation.
            ValuationAddressUiEvent.AddressTypeChanged -> {
                _state.update { state -> state.copy(address = state.address.toggleType()) }
                form.clearAddress()
            }
            ValuationAddressUiEvent.ModalDismissed -> _showModal.update { false }
            ValuationAddressUiEvent.Next -> next()
        }
    }

    private fun handlePostcodeUpdate(postcode: String) {
        background { tracker.formInteraction() }

        // The form is updated first so postcodeIsValid below reflects the new postcode; the
        // address is cleared because any selection belonged to the old postcode.
        form.setPostcode(postcode)
        form.clearAddress()
        _state.update { state ->
            state.copy(
                postcode = postcode,
                postcodeError = null,
                address = ValuationAddressUiState.Address.Inactive
            )
        }
        // The modal is reset and the previous lookup cancelled before the validity check, so even
        // an invalid postcode leaves no stale list behind.
        _modal.value = ModalState.Inactive
        addressesJob?.cancel()
        if (form.postcodeIsValid) {
            addressesJob = background {
                val answer = addresses(postcode)
                if (answer is Success) {
                    // The modal is built with updateListedAddress as its selection callback, which
                    // closes the loop back into the form.
                    _modal.value = mapper.mapModal(answer.value, ::updateListedAddress)
                    _state.update { state ->
                        state.copy(address = ValuationAddressUiState.Address.UnselectedListed())
                    }
                }
                if (answer is Error) {
                    // On a failed lookup the user is told and moved to free-text entry with
                    // toggleCtaText set to null.
                    emitCommand(ValuationAddressCommand.ShowSnackbar(mapper.noAddressesSnackbar()))
                    _state.update { state ->
                        state.copy(address = ValuationAddressUiState.Address.Freeform(toggleCtaText = null))
                    }
                }
            }
        }
    }

    private fun updateFreeStyleAddress(address: String) {
        form.onFreestyleAddressChanged(address)
        // Keeps the current toggleCtaText, so free-text mode reached through a failed lookup keeps
        // its null value, and passes null for the trailing field.
        _state.update { state ->
            state.copy(
                address = ValuationAddressUiState.Address.Freeform(
                    text = address,
                    toggleCtaText = state.address.toggleCtaText,
                    null
                )
            )
        }
    }

    /**
     * Called from the picker: records the choice in the form, shows its displayName and hides the
     * modal.
     */
    private fun updateListedAddress(address: PropertyAddress.Listed) {
        form.onAddressSelected(address)
        _state.update { state ->
            state.copy(address = ValuationAddressUiState.Address.Listed(address.displayName))
        }
        _showModal.update { false }
    }

    private fun next() {
        background {
            tracker.continueAttempt()
            // requireNotNull throws if validation succeeds without an address.
            form.validate(
                onSuccess = { validated ->
                    val postcode = validated.postcode
                    val address = ValuationAddress(requireNotNull(validated.address), postcode)

                    if (validated.address is PropertyAddress.Unlisted) {
                        // Unlisted addresses skip the product lookup and go straight to agents
                        // with false.
                        background { tracker.continueSuccess(false) }
                        emitCommand(ValuationAddressCommand.NavigateToAgents(address, false))
                        return@validate
                    }

                    _state.update { state -> state.copy(isLoading = true) }
                    val answer = products(postcode)
                    if (answer is Success) {
                        // isLoading is set before the products call and reset after both the
                        // Success and Error branches.
                        handleProducts(answer.value, address)
                    }
                    if (answer is Error) {
                        tracker.continueFailure(setOf(ValuationValidationError.SERVER_ERROR))
                        // The snackbar is given ::next, so its action reruns the whole
                        // validate-and-fetch sequence.
                        emitCommand(
                            ValuationAddressCommand.ShowSnackbar(
                                mapper.apiErrorSnackbar(::next)
                            )
                        )
                    }
                    _state.update { state -> state.copy(isLoading = false) }
                },
                onError = { errors ->
                    tracker.continueFailure(mapper.mapTrackingErrors(errors))
                    _state.update { state -> mapper.mapError(state, errors) }
                }
            )
        }
    }

    /**
     * Branch order decides the destination. With online valuation disabled, oavAvailable true
     * leads to agents with true, ignoring lvaAvailable. With it enabled, oav false and lva false
     * gives the no-products snackbar. oav true opens selection, and only lva true leads to agents
     * with false.
     */
    private fun handleProducts(products: ValuationProducts, address: ValuationAddress) {
        when {
            !onlineValuationEnabled -> {
                background { tracker.continueSuccess(products.oavAvailable) }
                emitCommand(ValuationAddressCommand.NavigateToAgents(address, products.oavAvailable))
            }
            !products.oavAvailable && !products.lvaAvailable -> {
                background { tracker.continueFailure(setOf(ValuationValidationError.NO_PRODUCTS_FOUND)) }
                emitCommand(ValuationAddressCommand.ShowSnackbar(mapper.noProductsSnackbar()))
            }
            products.oavAvailable -> {
                background { tracker.continueSuccess(true) }
                emitCommand(ValuationAddressCommand.NavigateToSelection(address, products))
            }
            else -> {
                background { tracker.continueSuccess(false) }
                emitCommand(ValuationAddressCommand.NavigateToAgents(address, false))
            }
        }
    }
}
