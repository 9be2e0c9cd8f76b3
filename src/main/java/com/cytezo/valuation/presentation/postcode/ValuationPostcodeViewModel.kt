/*
 * Drives the first valuation step: the user enters a postcode, picks a listed address or types a
 * free-form one, and presses next to check products and move on. UI events arrive through
 * onUiEvent. Postcode edits update ValuationPostcodeForm and reset the address state. When remote
 * config puts the address picker in this step, they also fetch addresses for the modal. next
 * validates the form and looks up products, and handleProducts then picks a navigation command or
 * a snackbar. Screen state lives in _state, modal visibility and contents live in two separate
 * StateFlows, and field text lives in Compose state.
 */
package com.cytezo.valuation.presentation.postcode

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue

import com.cytezo.config.domain.RemoteConfig.ValuationFlowConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.form.GetPostcodeAddressesUseCase
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.ui.modal.ModalState
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.valuation.R
import com.cytezo.valuation.domain.address.ValuationAddress
import com.cytezo.valuation.domain.address.ValuationAddressTracker
import com.cytezo.valuation.domain.product.ValuationProducts
import com.cytezo.valuation.domain.product.ValuationProductsUseCase
import com.cytezo.valuation.domain.track.ValuationValidationError

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

private const val DEEPLINK_PARAM = "deeplink"
private const val PREFILLED_POSTCODE_PARAM = "prefilledPostcode"

class ValuationPostcodeViewModel @AssistedInject constructor(
    @Assisted(DEEPLINK_PARAM) private val deeplink: String?,
    @Assisted(PREFILLED_POSTCODE_PARAM) private val prefilledPostcode: String?,
    private val products: ValuationProductsUseCase,
    private val addresses: GetPostcodeAddressesUseCase,
    private val form: ValuationPostcodeForm,
    private val mapper: ValuationPostcodeUiMapper,
    private val tracker: ValuationAddressTracker,
    remoteConfig: RemoteConfigUseCase,
    dispatchers: CoroutineDispatchers
) : BaseViewModel<ValuationPostcodeUiState, ValuationPostcodeCommand>(
    initialState = remoteConfig.getConfig(ValuationFlowConfig::class.java).let { config ->
        ValuationPostcodeUiState(
            subtitleTextRes = if (config.isAddressPickerInFirstStep()) {
                // When remote config turns the address picker off for this step, the subtitle
                // switches to the no-address text.
                R.string.valuation_request_valuation_subtitle
            } else {
                R.string.valuation_request_valuation_no_address_subtitle
            },
            stepTextRes = if (config.isOavEnabled()) {
                // The step count reads four when online valuation is on; handleAddressTypeChange
                // later lowers it to three for a free-form address.
                R.string.valuation_request_valuation_step_one_of_four
            } else {
                R.string.valuation_request_valuation_step_one_of_three
            }
        )
    },
    dispatchers = dispatchers
) {
    // Takes only the deeplink and prefilled postcode from the caller; Dagger injects every other
    // dependency.
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted(DEEPLINK_PARAM) deeplink: String?,
            @Assisted(PREFILLED_POSTCODE_PARAM) prefilledPostcode: String?,
        ): ValuationPostcodeViewModel
    }

    // Read once at construction, so config changes do not reach an existing instance. When this is
    // false, postcode edits skip the address lookup and next validates only the postcode.
    private val isAddressOnFirstStepOfLva =
        remoteConfig.getConfig(ValuationFlowConfig::class.java).isAddressPickerInFirstStep()

    // Decides whether handleProducts may route to product selection and whether the step text can
    // read four steps.
    private val isOnlineValuationEnabled =
        remoteConfig.getConfig(ValuationFlowConfig::class.java).isOavEnabled()

    // Visibility is kept apart from the modal contents, so fetched options survive opening and
    // dismissing; only a postcode edit resets _modal.
    private val _showModal = MutableStateFlow(false)
    val showModal: StateFlow<Boolean> = _showModal
    private val _modal = MutableStateFlow<ModalState>(ModalState.Inactive)
    val modal: StateFlow<ModalState> = _modal
    // Holds the running address lookup so that a newer postcode edit can cancel it before its
    // result overwrites state.
    private var addressesJob: Job? = null

    // Kept as Compose state rather than in the UI state, so the text field gets back its own
    // selection and composition.
    var postcodeFieldValue by mutableStateOf(TextFieldValue(""))
        private set

    var freeformAddressFieldValue by mutableStateOf(TextFieldValue(""))
        private set

    // Runs before any UI event. A prefilled postcode takes the same path as typing, so with the
    // picker on and a valid postcode the address lookup starts at once.
    init {
        deeplink?.let {
            tracker.trackDeeplink(deeplink)
        }

        prefilledPostcode?.let {
            handlePostcodeUpdate(TextFieldValue(prefilledPostcode))
        }
    }

    fun registerScreen() {
        background { tracker.registerView() }
    }

    fun onUiEvent(event: ValuationPostcodeUiEvent) {
        when (event) {
            ValuationPostcodeUiEvent.Back -> handleBackAction()

            ValuationPostcodeUiEvent.PostcodeFocused ->
                _state.update { it.copy(postcodeError = null) }

            is ValuationPostcodeUiEvent.PostcodeChanged ->
                handlePostcodeUpdate(event.value)

            // Only opens the modal; whether it has options depends on the last address lookup.
            ValuationPostcodeUiEvent.AddressSelector ->
                _showModal.update { true }

            is ValuationPostcodeUiEvent.FreestyleAddressChanged ->
                updateFreeStyleAddress(event.value)

            ValuationPostcodeUiEvent.FreestyleAddressFocused ->
                _state.update { it.copy(address = it.address.clearError()) }

            ValuationPostcodeUiEvent.AddressTypeChanged ->
                handleAddressTypeChange()

            ValuationPostcodeUiEvent.ModalDismissed ->
                _showModal.update { false }

            ValuationPostcodeUiEvent.Next -> next()
        }
    }

    // Back first closes an open address modal. Only when no modal is open does it track leaving
    // and emit Close.
    private fun handleBackAction() {
        if (_showModal.value) {
            _showModal.update { false }
        } else {
            background { tracker.navigateBack() }
            emitCommand(ValuationPostcodeCommand.Close)
        }
    }

    // With online valuation on, a free-form address shows three steps and any other address state
    // shows four. This matches next, where an unlisted address skips the product lookup.
    private fun handleAddressTypeChange() {
        _state.update {
            val newAddressState = it.address.toggleType()
            it.copy(
                address = newAddressState,
                stepTextRes = if (isOnlineValuationEnabled.not()) {
                    R.string.valuation_request_valuation_step_one_of_three
                } else {
                    when (newAddressState) {
                        is ValuationPostcodeUiState.Address.Freeform ->
                            R.string.valuation_request_valuation_step_one_of_three

                        else ->
                            R.string.valuation_request_valuation_step_one_of_four
                    }
                }
            )
        }

        // The form's address is cleared after every toggle, so an address chosen or typed in the
        // old mode does not carry over into validation.
        form.clearAddress()
    }

    // Every edit resets the address to Inactive and empties the modal before any lookup, so a
    // stale address never pairs with a new postcode.
    private fun handlePostcodeUpdate(value: TextFieldValue) {
        background { tracker.formInteraction() }
        val postcode = value.text
        form.setPostcode(postcode)
        form.clearAddress()
        postcodeFieldValue = value
        _state.update { it.copy(postcodeError = null, address = ValuationPostcodeUiState.Address.Inactive) }
        _modal.value = ModalState.Inactive

        if (!isAddressOnFirstStepOfLva) return
        // The previous lookup is cancelled even when the new postcode is invalid, so its late
        // result cannot bring back the address UI.
        addressesJob?.cancel()
        if (form.postcodeIsValid) {
            addressesJob = background {
                // On success the modal fills and the address shows as unselected listed. On any
                // error the no-addresses snackbar appears and the address falls back to Freeform
                // with no toggle text.
                when (val result = addresses(postcode)) {
                    is Success -> {
                        _modal.value = mapper.mapModal(
                            address = result.value,
                            onClick = { updateListedAddress(it) }
                        )
                        _state.update {
                            it.copy(address = ValuationPostcodeUiState.Address.UnselectedListed())
                        }
                    }

                    is Error -> {
                        emitCommand(ValuationPostcodeCommand.ShowSnackbar(mapper.noAddressesSnackbar()))
                        _state.update {
                            it.copy(
                                address = ValuationPostcodeUiState.Address.Freeform(null)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun updateFreeStyleAddress(value: TextFieldValue) {
        val address = value.text
        form.onFreestyleAddressChanged(address)
        _state.update {
            // Typing drops a Freeform error but keeps its toggle text; other address states are
            // left unchanged.
            val addressState =
                (it.address as? ValuationPostcodeUiState.Address.Freeform)
                    ?.let { freeform ->
                        ValuationPostcodeUiState.Address.Freeform(freeform.toggleCtaText, null)
                    } ?: it.address
            it.copy(address = addressState)
        }
        freeformAddressFieldValue = value
    }

    // Called from the modal option callbacks built in handlePostcodeUpdate. It stores the address
    // in the form, shows its display name and closes the modal.
    internal fun updateListedAddress(address: PropertyAddress.Listed) {
        form.onAddressSelected(address)
        _state.update {
            it.copy(
                address = ValuationPostcodeUiState.Address.Listed(address.displayName)
            )
        }
        _showModal.update { false }
    }

    internal fun next() {
        background {
            tracker.continueAttempt()
            form.validate(
                ignoreAddressValidation = isAddressOnFirstStepOfLva.not(),
                onSuccess = { stateSnapshot ->
                    if (isAddressOnFirstStepOfLva.not()) {
                        // Without the picker in this step, every valid postcode goes to the
                        // product lookup. isLoading is raised before the lookup and lowered after
                        // either result.
                        _state.update { it.copy(isLoading = true) }
                        val validationAddress = ValuationAddress(stateSnapshot.address, stateSnapshot.postcode)
                        when (val result = products(stateSnapshot.postcode)) {
                            is Success -> handleProducts(result.value, validationAddress)
                            is Error -> {
                                tracker.continueFailure(errors = setOf(ValuationValidationError.SERVER_ERROR))
                                // The retry action runs next again, so it repeats validation as
                                // well as the lookup.
                                emitCommand(ValuationPostcodeCommand.ShowSnackbar(mapper.apiErrorSnackbar(::next)))
                            }
                        }
                        _state.update { it.copy(isLoading = false) }
                    } else {
                        val validationAddress = ValuationAddress(stateSnapshot.address, stateSnapshot.postcode)

                        // Unlisted addresses skip the product lookup and go straight to agents
                        if (stateSnapshot.address is PropertyAddress.Unlisted) {
                            background { tracker.continueSuccess(oavEligible = false) }

                            emitCommand(
                                ValuationPostcodeCommand.NavigateToAgents(
                                    address = validationAddress,
                                    oavEligible = false
                                )
                            )
                        } else {
                            _state.update { it.copy(isLoading = true) }

                            when (val result = products(stateSnapshot.postcode)) {
                                is Success -> handleProducts(result.value, validationAddress)
                                is Error -> {
                                    tracker.continueFailure(errors = setOf(ValuationValidationError.SERVER_ERROR))
                                    emitCommand(ValuationPostcodeCommand.ShowSnackbar(mapper.apiErrorSnackbar(::next)))
                                }
                            }

                            _state.update { it.copy(isLoading = false) }
                        }
                    }
                },
                onError = { errorState ->
                    val errorsForTracking = mapper.mapTrackingErrors(errorState)
                    tracker.continueFailure(errorsForTracking)
                    _state.update {
                        // Leaves isLoading untouched and turns each field's reason into its
                        // message through the mapper.
                        mapper.mapError(currentState = it, errorState = errorState)
                    }
                }
            )
        }
    }

    // Branches are tried in order. With online valuation off, the user always goes to agents with
    // the OAV flag from products. Otherwise, no products shows a snackbar, OAV goes to selection,
    // and LVA alone goes to agents. For example, oavAvailable=false and lvaAvailable=true with OAV
    // on reaches else and navigates to agents with oavEligible false.
    internal fun handleProducts(products: ValuationProducts, address: ValuationAddress) = when {
        isOnlineValuationEnabled.not() -> {
            background { tracker.continueSuccess(oavEligible = products.oavAvailable) }
            emitCommand(
                ValuationPostcodeCommand.NavigateToAgents(
                    address = address,
                    oavEligible = products.oavAvailable
                )
            )
        }
        products.oavAvailable.not() && products.lvaAvailable.not() -> {
            background { tracker.continueFailure(errors = setOf(ValuationValidationError.NO_PRODUCTS_FOUND)) }
            emitCommand(ValuationPostcodeCommand.ShowSnackbar(mapper.noProductsSnackbar()))
        }
        products.oavAvailable -> {
            background { tracker.continueSuccess(oavEligible = true) }
            emitCommand(
                ValuationPostcodeCommand.NavigateToSelection(
                    address = address,
                    products = products
                )
            )
        }
        else -> {
            background { tracker.continueSuccess(oavEligible = false) }
            emitCommand(
                ValuationPostcodeCommand.NavigateToAgents(
                    address = address,
                    oavEligible = false
                )
            )
        }
    }
}
