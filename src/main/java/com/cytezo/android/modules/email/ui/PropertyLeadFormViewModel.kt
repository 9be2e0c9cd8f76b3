/*
 * User events follow one pattern: write the value into the form holder, clear that field's
 * validation result, then report the interaction to the tracker in a background coroutine. Screen
 * state comes from combining the form, validation results, address lookup, compact flag, message
 * and sending flag, and passing them through the mapper. During init, employment status is set up
 * before the form type receives its initial state, and saved details are prefilled in the
 * background. The main action validates first, then either hands the form snapshot to the form
 * type or records the failure.
 */
package com.cytezo.android.modules.email.ui

import androidx.compose.ui.text.input.TextFieldValue
import com.cytezo.android.modules.email.domain.entity.FormType
import com.cytezo.android.modules.email.domain.entity.RentingSituationType
import com.cytezo.android.modules.email.domain.entity.SellingSituationType
import com.cytezo.android.modules.email.domain.track.PropertyLeadTracker
import com.cytezo.android.modules.email.domain.usecase.GetAboutYouUserDetails
import com.cytezo.android.modules.email.domain.usecase.PropertyAddressesUseCase
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.email.ui.type.LeadFormTypeFactoryProvider
import com.cytezo.domain.form.Country
import com.cytezo.domain.form.PreQualEmploymentStatus
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.track.domain.entity.ScreenChannel
import com.cytezo.utility.android.BaseViewModel
import com.cytezo.utility.coroutine.CoroutineDispatchers
import com.cytezo.validator.entity.Address
import com.cytezo.validator.entity.Location
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Milliseconds that the UK postcode must stay unchanged before an address lookup is started.
 */
private const val DEBOUNCE_TIME = 100L

/**
 * The footer URLs are passed through the tracker's decorateFooterUrl before they are opened.
 */
private const val TERMS_OF_USE_URL = "https://www.portal.example/apps/terms-of-use.html"
private const val PRIVACY_POLICY_URL = "https://www.portal.example/this-site/privacy-policy.html"

/**
 * Runs the property lead form: keeps what the user enters in [PropertyLeadForm], validates it on
 * the main action and hands a valid form to the form type (plain enquiry, pre-qualification or new
 * homes), which sends it or moves the flow on. Everything shown is in [state].
 */
class PropertyLeadFormViewModel(
    private val propertyEnquiryInfo: PropertyEnquiryInfo,
    formType: FormType,
    uiMapperFactory: PropertyLeadFormUiMapper.Factory,
    formFactory: PropertyLeadForm.Factory,
    validatorFactory: PropertyLeadFormValidator.Factory,
    dispatchers: CoroutineDispatchers,
    private val addresses: PropertyAddressesUseCase,
    private val prepopulation: PropertyLeadFormPrepopulation,
    trackerFactory: PropertyLeadTracker.Factory,
    private val trackingMapper: PropertyEnquiryTrackingMapper,
    formTypeFactoryProvider: LeadFormTypeFactoryProvider,
    private val aboutYouUserDetails: GetAboutYouUserDetails,
) : BaseViewModel<PropertyLeadFormViewModel.State, PropertyLeadFormCommand>(State(), dispatchers),
    PropertyLeadFormUiMapper.Actions {

    /**
     * ui stays null until the first combined emission from the collector in init.
     */
    data class State(
        val ui: PropertyLeadFormUi? = null,
        val fields: PropertyLeadFormFieldsUi = PropertyLeadFormFieldsUi(),
    )

    /**
     * The mapper is given this view model as its Actions, which is how footer link taps reach
     * termsOfUseClicked and privacyPolicyClicked.
     */
    private val mapper = uiMapperFactory.create(this)
    private val form = formFactory.create(propertyEnquiryInfo)
    /**
     * The validator watches the same form state that the change handlers write, so its results and
     * message count match what the user has entered.
     */
    private val validator = validatorFactory.create(form.state)
    /**
     * A resale channel is tracked as BUYING; any other channel is tracked as LETTINGS.
     */
    private val tracker = trackerFactory.create(
        channel = if (propertyEnquiryInfo.channel.isResale) ScreenChannel.BUYING else ScreenChannel.LETTINGS,
        info = propertyEnquiryInfo,
        formFlow = formType,
    )
    /**
     * The form type gets emitCommand so it can send commands to the screen, plus a callback that
     * shows the retry snackbar.
     */
    private val leadFormType = formTypeFactoryProvider.getFactory(formType).create(
        propertyEnquiryInfo,
        tracker,
        mapper,
        ::emitCommand,
        { emitCommand(PropertyLeadFormCommand.ShowRetrySnackbar) },
    )

    /**
     * Holds the full text field value, selection included, for the screen; the form holder keeps
     * only the text.
     */
    private val message = MutableStateFlow(TextFieldValue(""))
    /**
     * Set from whether the saved details are complete, and cleared by editDetails or by a failed
     * check of the user details.
     */
    private val compact = MutableStateFlow(false)
    /**
     * True while a valid form is being handed to the form type; it blocks repeat taps and feeds
     * the ui state.
     */
    private val sending = MutableStateFlow(false)

    val countries: List<Country>
        get() = mapper.countries
    val sellingOptions: List<SellingSituationType>
        get() = mapper.sellingOptions()
    val lettingOptions: List<RentingSituationType>
        get() = mapper.lettingOptions()
    val employmentOptions: List<PreQualEmploymentStatus>
        get() = mapper.employmentOptions()

    fun optionText(answer: Any): String = mapper.toUiString(answer)

    init {
        // Employment status is made required and filled from the saved about-you status by
        // matching enum names; if no name matches, the answer is left unset.
        if (leadFormType.isEmploymentStatusVisible) {
            form.setEmploymentStatusRequired()
            aboutYouUserDetails.getEmploymentStatus()
                ?.let { saved -> PreQualEmploymentStatus.entries.firstOrNull { it.name == saved.name } }
                ?.let(form::setEmploymentStatus)
        }
        // Runs after the employment setup, so the form type's initial snapshot already includes
        // that answer.
        leadFormType.initialState(form.state.value)
        ui {
            // A change in any of the five flows rebuilds the fields. sending joins in a second
            // combine, because the typed combine overloads stop at five flows.
            combine(form.state, validator.state, addresses.state, compact, message) { form, validation, addresses, compact, message ->
                mapper.toFieldsUi(form, validation, leadFormType, addresses, compact, message)
            }.combine(sending) { fields, sending ->
                State(ui = mapper.toUi(propertyEnquiryInfo, leadFormType, sending), fields = fields)
            }.collect { _state.value = it }
        }
        background {
            // The lookup follows the postcode as typed, once typing pauses.
            form.state.map { (it.location as? Location.UK)?.postcode }
                .distinctUntilChanged()
                .debounce(DEBOUNCE_TIME)
                .collect { postcode -> postcode?.let { addresses.load(it) } }
        }
        background {
            // The view is registered before the saved details load. The form is prefilled with
            // them, and compact starts true only when they are complete.
            tracker.registerView()
            val saved = prepopulation.load()
            form.prepopulate(saved.firstName, saved.lastName, saved.email, saved.phone, saved.location)
            compact.value = saved.isComplete
            // Prepopulation is reported only when a first name or an email was restored.
            if (saved.firstName.isNotEmpty() || saved.email.isNotEmpty()) tracker.formPrePopulated()
        }
    }

    /**
     * Clearing the field's result hides its old error until the next validate. Tracking runs in
     * the background so the input is not held up.
     */
    fun firstNameChanged(text: String) {
        form.setFirstName(text)
        validator.clearFirstName()
        background { tracker.firstNameChanged() }
    }

    fun lastNameChanged(text: String) {
        form.setLastName(text)
        validator.clearLastName()
        background { tracker.lastNameChanged() }
    }

    fun phoneChanged(text: String) {
        form.setPhone(text)
        validator.clearPhone()
        background { tracker.phoneChanged() }
    }

    fun emailChanged(text: String) {
        form.setEmail(text)
        validator.clearEmail()
        background { tracker.emailChanged() }
    }

    /**
     * A change of country or postcode clears the address result too, since the address is part of
     * the same location.
     */
    fun countrySelected(country: Country) {
        form.setCountry(country)
        validator.clearPostcode()
        validator.clearAddress()
        background { tracker.countrySelected() }
    }

    fun postcodeChanged(text: String) {
        form.setPostcode(text)
        validator.clearPostcode()
        validator.clearAddress()
        background { tracker.postcodeChanged() }
    }

    /**
     * The postcode's address lookup. The screen observes it: the addresses can arrive with no field changing.
     */
    val addressLookup: StateFlow<PropertyAddressesUseCase.State>
        get() = addresses.state

    /**
     * The addresses offered for the postcode, or none while they load or after a failure.
     */
    fun addressOptions(lookup: PropertyAddressesUseCase.State): List<PropertyAddress.Listed> =
        (lookup as? PropertyAddressesUseCase.State.Loaded)?.addresses.orEmpty()

    fun addressSelected(address: PropertyAddress.Listed) {
        form.selectAddress(address)
        validator.clearAddress()
        background { tracker.addressSelected() }
    }

    fun freestyleAddressChanged(text: String) {
        form.setFreestyleAddress(text)
        validator.clearAddress()
        background { tracker.freestyleAddressChanged() }
    }

    /**
     * Switches between the address list and typing the address; going to typing reports that the
     * address was not in the list.
     */
    fun addressInputChanged() {
        // If the current address is not Freestyle, this switches to typed input; otherwise it
        // switches back to the list.
        val toFreestyle = form.state.value.location.address !is Address.Freestyle
        form.useFreestyleAddress(toFreestyle)
        validator.clearAddress()
        if (toFreestyle) background { tracker.addressNotFound() }
    }

    /**
     * The full value is kept for display and the plain text goes into the form.
     */
    fun messageChanged(value: TextFieldValue) {
        message.value = value
        form.setMessage(value.text)
        validator.clearMessage()
        background { tracker.messageChanged() }
    }

    fun propertyToSellSelected(answer: SellingSituationType) {
        form.setPropertyToSell(answer)
        validator.clearPropertyToSell()
        background { tracker.propertyToSellSelected() }
    }

    fun propertyToLetSelected(answer: RentingSituationType) {
        form.setPropertyToLet(answer)
        validator.clearPropertyToLet()
        background { tracker.propertyToLetSelected() }
    }

    fun employmentStatusSelected(answer: PreQualEmploymentStatus) {
        form.setEmploymentStatus(answer)
        validator.clearEmploymentStatus()
        background { tracker.employmentStatusSelected() }
    }

    /**
     * Valuation has no validation result, so nothing is cleared here.
     */
    fun propertyValuationChanged(checked: Boolean) {
        form.setPropertyValuation(checked)
        background { tracker.propertyValuationInteraction(checked) }
    }

    fun editDetails() {
        compact.value = false
        background { tracker.editUserDetails() }
    }

    fun navigatedBack() {
        background { tracker.navigatedBack() }
    }

    /**
     * Validates the whole form. A valid form goes to the form type; an invalid one shows its errors
     * (opening the compact details when those are what failed) and is reported. A second tap while
     * sending does nothing.
     */
    fun mainActionClicked() {
        // validate() publishes its results right away, so validator.state.value read just after
        // already holds this run's outcome. The snapshot taken after it is the one tracked and
        // passed to the form type.
        if (sending.value) return
        validator.validate()
        val formState = form.state.value
        // The dropdown answers are turned into display strings for tracking; with no answer
        // selected they stay null.
        val propertyToSell = formState.propertyToSell.selectedAnswer?.let(mapper::toUiString)
        val propertyToLet = formState.propertyToLet.selectedAnswer?.let(mapper::toUiString)
        val validation = validator.state.value
        if (validation.isValid()) {
            // sending is set before launching, so a second tap returns at the guard. The finally
            // block resets it even if the form type's action throws or is cancelled.
            sending.value = true
            ui {
                try {
                    // Because this runs inside the same try, sending stays true across both the
                    // attempt report and the form type's action.
                    io { tracker.enquiryAttempt(propertyToSell, propertyToLet, formState.propertyValued) }
                    leadFormType.mainActionWhenFormIsValid(formState)
                } finally {
                    sending.value = false
                }
            }
        } else {
            // Compact is turned off only when a contact or location field fails; a failure only in
            // the message or dropdowns leaves it as it is.
            if (!validator.areUserDetailsValid()) compact.value = false
            background {
                tracker.enquiryValidationFailure(
                    propertyToSell,
                    propertyToLet,
                    formState.propertyValued,
                    trackingMapper.toTrackingErrors(validation),
                )
            }
        }
    }

    /**
     * The decorated URL is emitted for the screen to open, and the tap is then tracked in the
     * background.
     */
    override fun termsOfUseClicked() {
        emitCommand(PropertyLeadFormCommand.OpenUrl(tracker.decorateFooterUrl(TERMS_OF_USE_URL)))
        background { tracker.navigatedToTermsOfUse() }
    }

    override fun privacyPolicyClicked() {
        emitCommand(PropertyLeadFormCommand.OpenUrl(tracker.decorateFooterUrl(PRIVACY_POLICY_URL)))
        background { tracker.navigatedToPrivacyPolicy() }
    }

    /**
     * Built by the component with everything but the enquiry and its form type.
     */
    class Factory(
        private val uiMapperFactory: PropertyLeadFormUiMapper.Factory,
        private val formFactory: PropertyLeadForm.Factory,
        private val validatorFactory: PropertyLeadFormValidator.Factory,
        private val dispatchers: CoroutineDispatchers,
        private val addresses: PropertyAddressesUseCase,
        private val prepopulation: PropertyLeadFormPrepopulation,
        private val trackerFactory: PropertyLeadTracker.Factory,
        private val trackingMapper: PropertyEnquiryTrackingMapper,
        private val formTypeFactoryProvider: LeadFormTypeFactoryProvider,
        private val aboutYouUserDetails: GetAboutYouUserDetails,
    ) {
        /**
         * Adds the enquiry and form type known at runtime to the injected dependencies and builds
         * a new view model for each call.
         */
        fun create(propertyEnquiryInfo: PropertyEnquiryInfo, formType: FormType) =
            PropertyLeadFormViewModel(
                propertyEnquiryInfo,
                formType,
                uiMapperFactory,
                formFactory,
                validatorFactory,
                dispatchers,
                addresses,
                prepopulation,
                trackerFactory,
                trackingMapper,
                formTypeFactoryProvider,
                aboutYouUserDetails,
            )
    }
}
