/*
 * Runs the valuation submission step. Text field values live in Compose state, each edit is
 * mirrored into ValuationSubmissionForm, screen state flows through _state, and one-off actions go
 * out as commands. On creation it loads saved user details to prefill the fields. When remote
 * config does not put the address picker in the first step, it also fetches addresses for the
 * first-step postcode and chooses picker or free-form entry. Submit validates the form, saves the
 * typed details, sends the request through LocalValuationUseCase and reports each outcome to the
 * tracker, while areAddressesBeingFetched and fetchedAddresses are shared by the fetch, the mode
 * toggle and persistence.
 */
package com.cytezo.valuation.presentation.submission

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.config.domain.RemoteConfig
import com.cytezo.config.domain.RemoteConfigUseCase
import com.cytezo.domain.form.Address
import com.cytezo.domain.form.GetPostcodeAddressesUseCase
import com.cytezo.domain.form.GetUserFormPreferencesUseCase
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.domain.form.UpdateFormPreferencesUseCase
import com.cytezo.domain.result.Error
import com.cytezo.domain.result.Success
import com.cytezo.domain.result.getOrNull
import com.cytezo.domain.user.UserFormPreferences
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator
import com.cytezo.ui.snackbar.SnackbarUi
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.valuation.R
import com.cytezo.valuation.data.track.TargetAddressTypeTrack
import com.cytezo.valuation.domain.address.ValuationAddress
import com.cytezo.valuation.domain.submission.LocalValuationUseCase
import com.cytezo.valuation.domain.track.ValuationSubmissionTracker
import com.cytezo.valuation.domain.track.ValuationValidationError
import kotlinx.coroutines.flow.updateAndGet

/**
 * Passed to the URL decorator when the recognised privacy-policy link is opened.
 */
private const val PRIVACY_POLICY_CONTENT = "footer"

/**
 * The initial state comes from the top-level buildInitialState because the superclass constructor
 * call runs before this class can use its own members.
 */
class ValuationSubmissionViewModel(
    private val flowStage: Int,
    private val addressFromFirstStep: ValuationAddress,
    private val outcodeId: Long,
    private val agentIds: Set<Long>,
    private val oavEligible: Boolean,
    private val entrypoint: String,
    private val getUserDetails: GetUserFormPreferencesUseCase,
    private val updateUserDetails: UpdateFormPreferencesUseCase,
    private val form: ValuationSubmissionForm,
    private val mapper: ValuationSubmissionUiMapper,
    private val useCase: LocalValuationUseCase,
    private val urlDecorator: WebAnalyticsURLDecorator,
    private val trackerFactory: ValuationSubmissionTracker.Factory,
    private val addressesUseCase: GetPostcodeAddressesUseCase,
    private val stringResolver: StringResolver,
    remoteConfig: RemoteConfigUseCase,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel<ValuationSubmissionUiState, ValuationSubmissionCommand>(
    initialState = buildInitialState(
        flowStage,
        addressFromFirstStep,
        mapper,
        stringResolver,
        remoteConfig
    ),
    dispatchers = dispatchers,
) {

    /**
     * Created on first use for this flowStage, so every tracking call shares one tracker.
     */
    private val tracker by lazy { trackerFactory.createSubmissionTracker(flowStage) }
    /**
     * True from the start of fetchAddresses until its coroutine finishes, whatever the result. The
     * mode toggle reads it to set picker loading and to decide whether the way back to the picker
     * stays visible.
     */
    private var areAddressesBeingFetched = false

    /**
     * The inverse of the config flag that buildInitialState also reads to choose Static or
     * AddressPicker. It decides whether addresses are fetched, validated on submit and taken from
     * this step.
     */
    private val isAddressPickerInThisStep =
        !remoteConfig.getConfig(RemoteConfig.ValuationFlowConfig::class.java)
            .isAddressPickerInFirstStep()

    /**
     * Empty until a fetch succeeds. It is kept so switching back to the picker needs no refetch,
     * and so persistFormData can map the selected display name back to a listed address.
     */
    private var fetchedAddresses: List<PropertyAddress.Listed> = listOf()

    /**
     * Starts with the default message text, the same resource that buildInitialState counts, so
     * the first count message matches what the field shows.
     */
    var commentsFieldValue by mutableStateOf(
        TextFieldValue(
            text = stringResolver.resolve(R.string.valuation_submission_message_default_text)
        )
    )
        private set
    /**
     * Only this class replaces these values. Each change handler sends the text to form first and
     * then stores the full value, including its selection.
     */
    var firstNameFieldValue by mutableStateOf(TextFieldValue(text = ""))
        private set
    var lastNameFieldValue by mutableStateOf(TextFieldValue(text = ""))
        private set
    var emailFieldValue by mutableStateOf(TextFieldValue(text = ""))
        private set
    var phoneFieldValue by mutableStateOf(TextFieldValue(text = ""))
        private set

    /**
     * Used only in free-form mode. It is reset when the mode switches and prefilled from a saved
     * unlisted address.
     */
    var freeformAddressFieldValue by mutableStateOf(TextFieldValue(text = ""))
        private set

    init {
        // The details load runs before the address fetch so the saved address and postcode are
        // available for pre-population. A failed load leaves the fields empty, and the fetch then
        // runs with no saved address.
        ui {
            val userDetailsResponse = io {
                getUserDetails.get()
            }

            if (userDetailsResponse is Success) {
                val userDetails = userDetailsResponse.value
                // The form gets the saved details too, so validation sees the same values the
                // fields show, with null values becoming empty text.
                form.setUserDetails(userDetails)
                firstNameFieldValue = TextFieldValue(text = userDetails.firstName.orEmpty())
                lastNameFieldValue = TextFieldValue(text = userDetails.lastName.orEmpty())
                emailFieldValue = TextFieldValue(text = userDetails.email.orEmpty())
                phoneFieldValue = TextFieldValue(text = userDetails.telephone.orEmpty())
            }

            if (isAddressPickerInThisStep) {
                val savedAddress = userDetailsResponse.getOrNull()
                fetchAddresses(savedAddress?.propertyAddress, savedAddress?.postcode)
            }
        }
    }

    private fun fetchAddresses(savedAddress: PropertyAddress?, savedPostcode: String?) {
        // Set before the coroutine starts, so a mode toggle made during the fetch already sees it.
        areAddressesBeingFetched = true
        ui {

            // only pre-populate when the saved postcode matches
            if (savedAddress is PropertyAddress.Unlisted
                && savedPostcode == addressFromFirstStep.postcode
            ) {
                // A matching saved unlisted address switches to free-form at once, before the list
                // arrives. The toggle stays shown so the user can still reach the picker.
                form.setAddress(savedAddress)
                _state.updateAndGet {
                    it.copy(
                        address = ValuationSubmissionAddress.AddressFreeForm(
                            postcode = addressFromFirstStep.postcode,
                            showToggleCta = true,
                            addressError = null,
                        ),
                    )
                }
                freeformAddressFieldValue = TextFieldValue(text = savedAddress.displayName)
            }

            when (
                val addressResponse = io {
                    addressesUseCase(
                        postcode = addressFromFirstStep.postcode,
                    )
                }
            ) {
                is Success -> {
                    val address = addressResponse.value
                    fetchedAddresses = address.propertyAddresses
                    val currentAddressState = _state.value.address

                    // An empty list is handled like a failed fetch: a snackbar and a free-form
                    // fallback.
                    if (fetchedAddresses.isEmpty()) {
                        setNoListedAddressesState(savedAddress, savedPostcode)
                    } else {
                        // Only picker mode is refreshed. If the saved unlisted address or a user
                        // toggle already moved to free-form, that entry is kept and the list waits
                        // in fetchedAddresses for a later toggle.
                        if (currentAddressState is ValuationSubmissionAddress.AddressPicker) {
                            val selectedAddressString: String
                            // A saved listed address is restored only if its id is in the fresh
                            // list; otherwise the form address is cleared and nothing is selected.
                            // For example, a saved id missing from the new results gives an empty
                            // selection.
                            if (savedAddress is PropertyAddress.Listed &&
                                fetchedAddresses.any { it.id == savedAddress.id }) {
                                form.setAddress(savedAddress)
                                selectedAddressString = savedAddress.displayName
                            } else {
                                form.setAddress(null)
                                selectedAddressString = ""
                            }

                            _state.updateAndGet {
                                it.copy(
                                    address = ValuationSubmissionAddress.AddressPicker(
                                        selectedAddress = selectedAddressString,
                                        addressList = Address(
                                            fullPostcode = addressFromFirstStep.postcode,
                                            propertyAddresses = fetchedAddresses,
                                        ),
                                        postcode = addressFromFirstStep.postcode,
                                        addressError = null,
                                        isLoading = false,
                                    ),
                                )
                            }
                        }
                    }
                }

                is Error -> {
                    setNoListedAddressesState(savedAddress, savedPostcode)
                }
            }

            // Cleared after success and error alike, so pickers created by later toggles are not
            // shown as loading.
            areAddressesBeingFetched = false
        }
    }

    private fun setNoListedAddressesState(savedAddress: PropertyAddress?, savedPostcode: String?) {
        // The no-address snackbar is emitted on every call, before the state changes.
        emitCommand(
            ValuationSubmissionCommand.ShowSnackbar(
                snackbar = SnackbarUi.Active(
                    message = stringResolver.resolve(R.string.valuation_request_no_address),
                ),
            ),
        )
        // Picker mode falls back to free-form with the toggle hidden, since there is no list to
        // pick from. Free-form keeps its text and only hides the toggle, and Static is left as it
        // is.
        _state.updateAndGet { currState ->
            currState.address.let { addressState ->
                when (addressState) {
                    is ValuationSubmissionAddress.AddressPicker -> {
                        val currentlyTypedAddress: String
                        // only pre-populate when the saved postcode matches
                        if (savedAddress is PropertyAddress.Unlisted &&
                            savedPostcode == addressFromFirstStep.postcode
                        ) {
                            // The saved text goes into both the form and the field; otherwise both
                            // are cleared, so the two stay in step.
                            form.setAddress(savedAddress)
                            currentlyTypedAddress = savedAddress.displayName
                        } else {
                            form.setAddress(null)
                            currentlyTypedAddress = ""
                        }
                        freeformAddressFieldValue =
                            TextFieldValue(text = currentlyTypedAddress)

                        currState.copy(
                            address = ValuationSubmissionAddress.AddressFreeForm(
                                postcode = addressFromFirstStep.postcode,
                                showToggleCta = false,
                                addressError = null,
                            ),
                        )
                    }

                    is ValuationSubmissionAddress.AddressFreeForm -> currState.copy(
                        address = addressState.copy(
                            showToggleCta = false,
                        ),
                    )

                    is ValuationSubmissionAddress.Static -> currState
                }
            }
        }
    }

    /**
     * The single entry point for screen events. Each event goes to exactly one handler, and change
     * events carry the full TextFieldValue.
     */
    fun onUiEvent(uiEvent: ValuationSubmissionUiEvent) {
        when (uiEvent) {
            is ValuationSubmissionUiEvent.MessageChanged -> handleMessageChangedEvent(uiEvent.value)

            is ValuationSubmissionUiEvent.LinkClicked -> handleLinkClickedEvent(uiEvent.link)

            is ValuationSubmissionUiEvent.FirstNameFocused -> handleFirstNameFocusedEvent()

            is ValuationSubmissionUiEvent.LastNameFocused -> handleLastNameFocusedEvent()

            is ValuationSubmissionUiEvent.EmailFocused -> handleEmailFocusedEvent()

            is ValuationSubmissionUiEvent.PhoneNumberFocused -> handlePhoneNumberFocusedEvent()

            is ValuationSubmissionUiEvent.FirstNameChanged -> handleFirstNameChangedEvent(value = uiEvent.value)
            is ValuationSubmissionUiEvent.LastNameChanged -> handleLastNameChangedEvent(value = uiEvent.value)
            is ValuationSubmissionUiEvent.EmailChanged -> handleEmailChangedEvent(value = uiEvent.value)
            is ValuationSubmissionUiEvent.PhoneNumberChanged -> handlePhoneNumberChangedEvent(value = uiEvent.value)

            is ValuationSubmissionUiEvent.Back -> handleBackEvent()
            is ValuationSubmissionUiEvent.Submit -> handleSubmitEvent()

            is ValuationSubmissionUiEvent.AddressSelected -> handleAddressSelectedDropdownEvent(address = uiEvent.address)

            is ValuationSubmissionUiEvent.AddressTypeChanged -> handleAddressTypeChangedEvent()
            is ValuationSubmissionUiEvent.FreestyleAddressChanged -> handleFreestyleAddressChanged(value = uiEvent.value)
            is ValuationSubmissionUiEvent.FreestyleAddressFocused -> handleFreestyleAddressFocusChanged()
        }
    }

    /**
     * Records the screen view only when called, not on creation.
     */
    fun registerScreen() {
        background {
            tracker.registerView()
        }
    }

    private fun handleLinkClickedEvent(link: String) {
        // Only an exact match with one fixed privacy-policy address is tracked as privacy and gets
        // query parameters appended with PRIVACY_POLICY_CONTENT. Every other link is tracked as
        // terms of use and opened unchanged.
        val linkToOpen = when (link) {
            "https://www.rightmove.co.uk/this-site/privacy-policy.html" -> {
                background { tracker.navigateToPrivacyPolicy(link) }
                urlDecorator.appendQueryParams(link, PRIVACY_POLICY_CONTENT)
            }

            else -> {
                background { tracker.navigateToTermsOfUse(link) }
                link
            }
        }
        emitCommand(ValuationSubmissionCommand.OpenUrl(linkToOpen))
    }

    private fun handleBackEvent() {
        // Tracking runs in the background and does not hold up the Back command.
        background { tracker.navigateBack() }
        emitCommand(ValuationSubmissionCommand.Back)
    }

    private fun handleAddressSelectedDropdownEvent(address: PropertyAddress.Listed) {
        // Counted as a form interaction even when the current mode ignores the selection.
        formInteraction()

        _state.updateAndGet { currState ->
            _state.value.address.let { addressState ->
                when (addressState) {
                    is ValuationSubmissionAddress.AddressPicker -> {
                        // Only picker mode stores the chosen address in the form and clears its
                        // error.
                        form.setAddress(address)
                        currState.copy(
                            address = addressState.copy(
                                selectedAddress = address.displayName,
                                addressError = null,
                            ),
                        )
                    }

                    // disabled dropdown should not show these, do nothing
                    is ValuationSubmissionAddress.AddressFreeForm, is ValuationSubmissionAddress.Static -> currState
                }
            }
        }
    }

    private fun handleAddressTypeChangedEvent() {
        // Toggles between picker and free-form. Static has no toggle and only has its form address
        // cleared.
        _state.value.address.let { addressState ->
            if (addressState is ValuationSubmissionAddress.AddressPicker) {
                background { tracker.addressTypeChange(TargetAddressTypeTrack.Freeform) }
                // The way back to the picker is hidden only when the fetch has finished with an
                // empty list. Finished and empty gives showToggleCta false, while a fetch still in
                // flight keeps it true.
                val addressTextFieldShouldBeDisabled = !areAddressesBeingFetched &&
                        addressState.addressList.propertyAddresses.isEmpty()
                _state.updateAndGet {
                    it.copy(
                        address = ValuationSubmissionAddress.AddressFreeForm(
                            postcode = addressFromFirstStep.postcode,
                            showToggleCta = !addressTextFieldShouldBeDisabled,
                            addressError = null,
                        ),
                    )
                }
                // Free-form always starts empty, even if an address was selected in the picker.
                freeformAddressFieldValue = TextFieldValue(text = "")

            } else if (addressState is ValuationSubmissionAddress.AddressFreeForm) {
                background { tracker.addressTypeChange(TargetAddressTypeTrack.AddressPicker) }

                // discard user-typed address, but keep addresses list if already fetched
                _state.updateAndGet {
                    // Reuses fetchedAddresses and shows loading while a fetch is still running, so
                    // fetchAddresses can replace this picker when the list arrives.
                    it.copy(
                        address = ValuationSubmissionAddress.AddressPicker(
                            selectedAddress = "",
                            addressList = Address(
                                fullPostcode = addressFromFirstStep.postcode,
                                propertyAddresses = fetchedAddresses,
                            ),
                            postcode = addressFromFirstStep.postcode,
                            addressError = null,
                            isLoading = areAddressesBeingFetched,
                        ),
                    )
                }
            } // else static -> disabled, do nothing
            // Runs after either switch, so the form never keeps an address that the newly shown
            // control does not display.
            form.setAddress(null)
        }
    }

    private fun handleMessageChangedEvent(value: TextFieldValue) {
        // TextFieldValue events also arrive for cursor and selection changes, so an interaction is
        // tracked only when the text differs.
        val newMessage = value.text

        if (commentsFieldValue.text != newMessage) {
            formInteraction()
        }

        // setComments returns a count error or null. The message is re-formatted on every event,
        // while a commentsExtraError from a failed submit stays until the next validation.
        val commentsCountError = form.setComments(newMessage)

        _state.updateAndGet {
            it.copy(
                commentsMessage = mapper.mapCommentsCountMessage(newMessage),
                commentsMessageIsError = commentsCountError != null,
            )
        }

        commentsFieldValue = value
    }

    /**
     * Follows the same pattern as the other text fields: track real text changes, update the form,
     * and clear the shown error so it returns only on the next submit.
     */
    private fun handleEmailChangedEvent(value: TextFieldValue) {
        val newEmail = value.text

        if (emailFieldValue.text != newEmail) {
            formInteraction()
        }

        form.setEmail(newEmail)

        _state.updateAndGet { currState ->
            currState.copy(
                emailError = null,
            )
        }

        emailFieldValue = value
    }

    /**
     * The form gets every value, even an empty one; validation happens only on submit.
     */
    private fun handleFirstNameChangedEvent(value: TextFieldValue) {
        val newText = value.text

        if (firstNameFieldValue.text != newText) {
            formInteraction()
        }

        form.setFirstName(newText)

        _state.updateAndGet { currState ->
            currState.copy(
                firstNameError = null,
            )
        }

        firstNameFieldValue = value
    }

    private fun handleFreestyleAddressChanged(value: TextFieldValue) {
        // Ignored outside free-form mode. In free-form, the raw text, even when empty, becomes an
        // Unlisted address in the form and the address error is cleared.
        state.value.address.let { addrState ->
            if (addrState !is ValuationSubmissionAddress.AddressFreeForm) {
                return@let
            }

            val newText = value.text

            if (freeformAddressFieldValue.text != newText) {
                formInteraction()
            }

            form.setAddress(PropertyAddress.Unlisted(newText))

            _state.updateAndGet {
                it.copy(
                    address = addrState.copy(addressError = null),
                )
            }

            freeformAddressFieldValue = value
        }
    }

    private fun handleLastNameChangedEvent(value: TextFieldValue) {
        val newText = value.text

        if (lastNameFieldValue.text != newText) {
            formInteraction()
        }

        form.setLastName(newText)

        _state.updateAndGet { currState ->
            currState.copy(
                lastNameError = null,
            )
        }

        lastNameFieldValue = value
    }

    /**
     * The phone text goes to the form as typed; any checks run at validation.
     */
    private fun handlePhoneNumberChangedEvent(value: TextFieldValue) {
        val newPhone = value.text

        if (phoneFieldValue.text != newPhone) {
            formInteraction()
        }

        form.setPhoneNumber(newPhone)

        _state.updateAndGet { currState ->
            currState.copy(
                phoneError = null,
            )
        }

        phoneFieldValue = value
    }

    /**
     * Each focus handler clears only its own field's error message and never touches the value or
     * the form.
     */
    private fun handleFirstNameFocusedEvent() {
        _state.updateAndGet {
            it.copy(
                firstNameError = null,
            )
        }
    }

    private fun handleLastNameFocusedEvent() {
        _state.updateAndGet {
            it.copy(
                lastNameError = null,
            )
        }
    }

    private fun handlePhoneNumberFocusedEvent() {
        _state.updateAndGet {
            it.copy(
                phoneError = null,
            )
        }
    }

    private fun handleEmailFocusedEvent() {
        _state.updateAndGet {
            it.copy(
                emailError = null,
            )
        }
    }

    /**
     * Delegates to the address state's clearError for whichever mode is shown.
     */
    private fun handleFreestyleAddressFocusChanged() {
        _state.updateAndGet {
            it.copy(
                address = it.address.clearError(),
            )
        }
    }

    private fun handleSubmitEvent() {
        // Loading is set before validation. mapError resets it on failure and the Error branch
        // resets it after a failed request, while a successful request leaves it set.
        _state.updateAndGet {
            it.copy(isLoading = true)
        }

        background { tracker.requestValuationAttempt(agentIds, oavEligible) }

        // Address validation is skipped when the address was chosen in the first step.
        form.validate(
            skipAddress = !isAddressPickerInThisStep,
            success = { validForm ->
                ui {
                    io {
                        // Details are saved before the request is sent, so they persist even if
                        // the request fails.
                        persistFormData()

                        // With the picker in this step, the validated address is paired with the
                        // first-step postcode; otherwise the first-step ValuationAddress is sent
                        // unchanged.
                        val address: ValuationAddress =
                            if (isAddressPickerInThisStep) {
                                ValuationAddress(
                                    address = validForm.address,
                                    postcode = addressFromFirstStep.postcode,
                                )
                            } else {
                                addressFromFirstStep
                            }
                        val request =
                            mapper.mapRequest(validForm, address, outcodeId, agentIds, entrypoint)

                        when (val response = useCase(request)) {
                            is Success -> {
                                val requestedVaaS = response.value

                                background {
                                    tracker.requestValuationSuccess(agentIds, oavEligible)
                                }

                                emitCommand(ValuationSubmissionCommand.Complete(requestedVaaS))
                            }

                            is Error -> {
                                background {
                                    tracker.requestValuationFailure(
                                        errors = setOf(ValuationValidationError.SERVER_ERROR),
                                        branchIds = agentIds
                                    )
                                }

                                _state.updateAndGet {
                                    it.copy(
                                        isLoading = false,
                                    )
                                }
                                // Retry calls handleSubmitEvent again, repeating validation,
                                // saving and the request.
                                val apiErrorSnackbarUi =
                                    mapper.apiErrorSnackbar(onRetry = ::handleSubmitEvent)
                                emitCommand(
                                    ValuationSubmissionCommand.ShowSnackbar(
                                        snackbar = apiErrorSnackbarUi,
                                    ),
                                )
                            }
                        }
                    }
                }
            },
            failed = { invalidForm ->
                background {
                    // Validation failures are tracked as mapped reasons, while a failed request is
                    // tracked only as SERVER_ERROR.
                    tracker.requestValuationFailure(
                        errors = mapper.mapTrackingErrors(invalidForm),
                        branchIds = agentIds,
                        oavEligible = oavEligible,
                    )
                }

                _state.updateAndGet {
                    // The comment count message is rebuilt from the field's current text.
                    mapper.mapError(commentsFieldValue.text, it, invalidForm)
                }
            },
        )
    }

    private suspend fun persistFormData() {
        val currentState = state.value
        // Chooses the address to remember for the next visit. Typed free-form text becomes an
        // Unlisted address, and the picker gives the first fetched address whose display name
        // equals the selection, or null when none matches. Static gives null, and when the address
        // came from the first step, that address is kept.
        val prePopAddress = if (isAddressPickerInThisStep) {
            when (val currentAddrState = currentState.address) {
                is ValuationSubmissionAddress.AddressFreeForm ->
                    PropertyAddress.Unlisted(freeformAddressFieldValue.text)

                is ValuationSubmissionAddress.AddressPicker -> {
                    fetchedAddresses.firstOrNull {
                        it.displayName == currentAddrState.selectedAddress
                    }
                }

                is ValuationSubmissionAddress.Static -> null
            }
        } else {
            addressFromFirstStep.address
        }
        // Stores the raw field texts, not the form's validated values, with the first-step
        // postcode. fetchAddresses later compares this postcode before restoring an unlisted
        // address.
        updateUserDetails.update(
            form = UserFormPreferences(
                firstName = firstNameFieldValue.text,
                lastName = lastNameFieldValue.text,
                postcode = addressFromFirstStep.postcode,
                email = emailFieldValue.text,
                telephone = phoneFieldValue.text,
                propertyAddress = prePopAddress,
            ),
        )
    }

    /**
     * Sends a background interaction event with the agent ids. It is called only when text
     * actually changes or an address is picked.
     */
    private fun formInteraction() {
        background { tracker.formInteraction(agentIds) }
    }

    interface Factory {
        fun create(
            flowStage: Int,
            address: ValuationAddress,
            outcodeId: Long,
            agentIds: Set<Long>,
            oavEligible: Boolean,
            entrypoint: String,
        ): ValuationSubmissionViewModel
    }
}

/**
 * A top-level function so it can run inside the superclass constructor call. The count message
 * uses the same default text as commentsFieldValue. An address chosen in the first step is shown
 * as a read-only Static line. Otherwise the picker starts empty with isLoading true until
 * fetchAddresses fills it or switches to free-form.
 */
private fun buildInitialState(
    flowStage: Int,
    addressFromFirstStep: ValuationAddress,
    mapper: ValuationSubmissionUiMapper,
    stringResolver: StringResolver,
    remoteConfig: RemoteConfigUseCase
): ValuationSubmissionUiState {
    val valuationFlowConfig = remoteConfig.getConfig(RemoteConfig.ValuationFlowConfig::class.java)
    return ValuationSubmissionUiState(
        stepTextRes = mapper.mapStepText(flowStage),
        footerText = mapper.footerText(),
        commentsMessage = mapper.mapCommentsCountMessage(
            comments = stringResolver.resolve(R.string.valuation_submission_message_default_text)
        ),
        commentsMessageIsError = false,
        address = if (valuationFlowConfig.isAddressPickerInFirstStep()) {
            ValuationSubmissionAddress.Static(
                address = mapper.mapStaticAddress(addressFromFirstStep),
            )
        } else {
            ValuationSubmissionAddress.AddressPicker(
                selectedAddress = "",
                addressList = Address(
                    fullPostcode = addressFromFirstStep.postcode,
                    propertyAddresses = listOf(),
                ),
                postcode = addressFromFirstStep.postcode,
                addressError = null,
                isLoading = true,
            )
        }
    )
}
