/*
 * Drives a property enquiry form: it fills a form builder from the user's stored details, keeps it
 * in step with what the view reports, validates it and sends the enquiry, then routes to a consent
 * screen or a sent message. The builder `model` is the one shared state: every setter writes to
 * it, and most tracker calls take a snapshot of it with build() to make analytics info. resume()
 * must run first, because it sets the property id and channel and starts the user load. Whether
 * that load succeeds, and whether the details are complete, decides if a summary or the editable
 * fields are shown. The address section switches between a postcode-driven picker (LISTED) and a
 * free-text field (UNLISTED), and overseas countries always use the free-text field.
 */
package com.cytezo.android.modules.email.presentation

import com.cytezo.android.arch.cleanarchitecture.data.utils.isConnectivityError
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.arch.validator.kotlin.CommentsValidator
import com.cytezo.android.arch.validator.kotlin.EmailValidator
import com.cytezo.android.arch.validator.kotlin.FormValidator
import com.cytezo.android.arch.validator.kotlin.PostcodeValidator
import com.cytezo.android.arch.validator.kotlin.TelephoneValidator
import com.cytezo.android.arch.validator.kotlin.TextRequiredValidator
import com.cytezo.android.modules.address.domain.entity.Address
import com.cytezo.android.modules.address.domain.usecase.GetAddressUseCase
import com.cytezo.android.modules.email.domain.entity.AddressType.LISTED
import com.cytezo.android.modules.email.domain.entity.AddressType.UNLISTED
import com.cytezo.android.modules.email.domain.entity.PropertyEnquiryForm
import com.cytezo.android.modules.email.domain.entity.UserEnquiryInfo
import com.cytezo.android.modules.email.domain.providers.CountryProvider
import com.cytezo.android.modules.email.domain.track.EnquiryAnalyticsInfo
import com.cytezo.android.modules.email.domain.track.PropertyEnquiryTracker
import com.cytezo.android.modules.email.domain.usecase.DEFAULT_ONLINE_VIEWING_PREFERENCE
import com.cytezo.android.modules.email.domain.usecase.LoadUserEnquiryInfoUseCase
import com.cytezo.android.modules.email.domain.usecase.SendPropertyEnquiryUseCase
import com.cytezo.android.modules.email.ui.component.PostcodeFormatting
import com.cytezo.android.modules.email.util.Stopwatch
import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPoint
import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPointExtensions
import com.cytezo.android.modules.permissions.ConsumerConsentRoutes
import com.cytezo.android.modules.permissions.domain.entity.PathToConsent
import com.cytezo.android.modules.propertysearch.domain.entity.Channel
import com.cytezo.android.modules.tracking.domain.usecase.GlobalAttributesUseCase
import com.cytezo.android.modules.user.domain.entity.ConsentOptions
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.presentation.BasePresenter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Locale

/**
 * Built through Factory, which takes the view, the property info and the tracker per screen; the
 * other dependencies are injected.
 */
class PropertyEnquiryPresenter @AssistedInject constructor(
    private val contactAgent: SendPropertyEnquiryUseCase,
    private val getAddresses: GetAddressUseCase,
    private val loadUserEnquiryInfo: LoadUserEnquiryInfoUseCase,
    private val globalAttributesUseCase: GlobalAttributesUseCase,
    @Assisted private val info: PropertyEnquiryInfo,
    private val countryProvider: CountryProvider,
    @Assisted private val tracker: PropertyEnquiryTracker,
    @Assisted view: ContactAgentView,
    dispatchers: CoroutineDispatchers
) : BasePresenter<ContactAgentView>(dispatchers, view) {

    /**
     * Last country chosen; fetchCountries prefers it over the model's country when preselecting
     * the country list, and setSelectedCountry changes only this.
     */
    var currentCountry: Country? = null
    /**
     * Delivery point kept by setSelectedAddressName; after a lookup it is preselected when the
     * form's own delivery point is missing from the results but this one is present.
     */
    var addressName: DeliveryPoint? = null

    /**
     * Started on the first user interaction and stopped only after an enquiry is sent
     * successfully.
     */
    private val stopwatch = Stopwatch()
    // Model of the current form
    private val model = PropertyEnquiryForm.Builder()
        .country(Country.UK)
        .addressType(LISTED)
    /**
     * Chosen once in init from the channel: BUY maps to the resale path and every other channel to
     * the letting path; used only when a successful send returns permissions.
     */
    private val pathToConsent: PathToConsent

    init {
        pathToConsent = when (info.channel) {
            Channel.BUY -> PathToConsent.RESALE_EMAIL_LEAD
            else -> PathToConsent.LETTING_EMAIL_LEAD
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(
            view: ContactAgentView,
            info: PropertyEnquiryInfo,
            tracker: PropertyEnquiryTracker
        ): PropertyEnquiryPresenter
    }

    /**
     * Starts at the default preference and is overwritten only when stored details are complete,
     * taking the saved enquiry preference.
     */
    private var onlineViewingStartingStatus = DEFAULT_ONLINE_VIEWING_PREFERENCE.onlineViewing

    /**
     * Combines the fixed property and branch ids with the form's current online-viewing flag, so
     * each event reports the preference held when it is built.
     */
    private fun getAnalyticsInfo(form: PropertyEnquiryForm) = EnquiryAnalyticsInfo(
        propertyId = info.id,
        branchId = info.branchID,
        onlineViewing = form.onlineViewing
    )

    //region Public API
    /**
     * Called when the view is resuming
     */
    fun resume() = interact {
        // Written on every resume, so the form always refers to the property this presenter was
        // created for.
        model.propertyId(info.id)
        model.channel(info.channel)

        // The io block yields a Result, so exactly one of loadUserFailure or loadUserSuccess runs.
        interact {
            val result = io { loadUserEnquiryInfo.execute(UseCase.NoParams()) }
            result.exceptionOrNull()?.let { loadUserFailure() }
            result.onSuccess { loadUserSuccess(it) }
        }

        // Gives "branch, agent" when an agent name exists, e.g. branch "High St" and agent "Smith"
        // give "High St, Smith"; with no agent name it is just the branch name.
        val subtitle = info.agentName?.let {
            String.format("%s, %s", info.branchName, it)
        } ?: info.branchName
        view?.setToAgentText(subtitle)
        view?.setFooterText(subtitle)
        view?.showPropertySummary(info)
    }

    fun onUserInteraction() {
        // Only the first interaction starts timing, so the measured span runs from first
        // interaction to successful send.
        if (!stopwatch.isRunning) stopwatch.start()
    }

    fun navigatedBack() {
        background {
            val analyticsInfo = getAnalyticsInfo(model.build())
            tracker.navigatedBack(analyticsInfo)
        }
    }

    /**
     * Called when showing address field manually
     */
    fun selectAddressManually() {
        background {
            val analyticsInfo = getAnalyticsInfo(model.build())
            tracker.addressNotFound(analyticsInfo)
        }
        // Switches to UNLISTED, so validation then checks the free-text address instead of a
        // delivery point.
        showAddressField()
    }

    fun setOnlineViewing(onlineViewing: Boolean) {
        // The new value is handed to the tracker explicitly rather than read from the model
        // snapshot.
        background {
            val analyticsInfo = getAnalyticsInfo(model.build())
            tracker.onlineViewingInteraction(analyticsInfo, onlineViewing)
        }
        model.onlineViewing(onlineViewing)
    }

    fun setNameField(name: String) {
        model.name(name)
    }

    fun setEmailField(email: String) {
        model.email(email)
    }

    fun setTelephoneField(telephone: String) {
        model.telephone(telephone)
    }

    /**
     * A real change of country clears both the free-text address and the delivery point, so an
     * address picked for one country is never sent with another; reselecting the same country
     * keeps them. Overseas countries get an optional free-text address with the "can't find" link
     * hidden, and any other country goes through resetAddressPicker.
     */
    fun setCountryField(country: Country) {
        val previousCountry = model.build().country
        val overseas = country.isOverseas()
        model.country(country)
        if (previousCountry != country) {
            model.address(null)
            model.deliveryPoint(null)
            view?.clearAddress()
        }
        currentCountry = country
        view?.setCountry(country)
        view?.setAddressFieldsOptional(overseas)
        if (overseas) {
            showAddressField()
            view?.hideCantFindYourAddress()
        } else {
            resetAddressPicker()
        }
    }

    // Stores the selected country without updating the form or the view
    fun setSelectedCountry(country: Country) {
        currentCountry = country
    }

    fun setSelectedAddressName(deliveryPoint: DeliveryPoint) {
        addressName = deliveryPoint
    }

    /**
     * Changes the postcode in the model and, for UK addresses, reloads the address picker.
     */
    fun setPostcodeField(postcode: String) = interact {
        // The postcode is upper-cased with the root locale, e.g. "ab1 2cd" becomes "AB1 2CD"; a
        // null country counts as not UK, so no lookup runs.
        val country = model.build().country
        val uppercase = postcode.uppercase(Locale.ROOT)
        model.postcode(uppercase)
        if (country?.isUk() == true) resetAddressPicker()
    }

    /* Pick an address from the list */
    fun selectListedAddress(address: DeliveryPoint) {
        background {
            // A point whose displayName is null is still stored and shown, but no selection event
            // is tracked.
            if (address.displayName != null) {
                val analyticsInfo = getAnalyticsInfo(model.build())
                tracker.addressSelected(analyticsInfo)
            }
        }
        model.deliveryPoint(address)
        view?.setListedAddress(address)
    }

    /* Enter the address manually */
    fun setAddressField(address: String) {
        // Trimmed, so a whitespace-only entry is stored as an empty string.
        model.address(address.trim())
    }

    fun setMessage(message: String) {
        model.comments(message.trim())
    }

    fun selectAddressPicker() {
        showAddressPicker()
    }

    fun editDetails() {
        background {
            val analyticsInfo = getAnalyticsInfo(model.build())
            tracker.editUserDetails(analyticsInfo)
        }
        // Copies the model into the view before the editable fields are revealed.
        populateFields()
        view?.showFormFields()
    }

    /**
     * The address type is UNLISTED only when a delivery point exists and is not a listed address;
     * with no delivery point it stays LISTED. Details count as complete when email, name and
     * telephone are all non-null and the user is overseas or has a delivery point. For example, a
     * UK user with every contact field but no delivery point is incomplete and sees the editable
     * form.
     */
    private fun loadUserSuccess(userEnquiryInfo: UserEnquiryInfo) {
        val user = userEnquiryInfo.user
        val deliveryPoint = user.deliveryPoint
        val country = user.country
        val addressType = if (deliveryPoint != null &&
            !DeliveryPointExtensions.isListedAddress(deliveryPoint)
        ) UNLISTED else LISTED

        model.email(user.email)
            .name(user.name)
            .telephone(user.telephone)
            .country(country ?: Country.UK)
            .postcode(user.postcode)
            .title(user.title)
            .addressType(addressType)

        // An unlisted point keeps only its displayName, as free text; a listed one may store null.
        when (addressType) {
            LISTED -> model.deliveryPoint(deliveryPoint)
            else -> model.address(deliveryPoint?.displayName)
        }
        val overseas = country != null && country.isOverseas()
        val hasDeliveryPoint = deliveryPoint != null
        val hasValidAddress = overseas || hasDeliveryPoint

        val isCompleteDetails = user.email != null &&
            user.name != null &&
            user.telephone != null &&
            hasValidAddress

        // Complete details show a summary with the saved online-viewing preference; otherwise the
        // default preference is used and the populated form is shown.
        if (isCompleteDetails) {
            view?.showUserDetails(userEnquiryInfo.user)
            setOnlineViewingCheckBox(userEnquiryInfo.enquiryDetails.onlineViewing)
            onlineViewingStartingStatus = userEnquiryInfo.enquiryDetails.onlineViewing
        } else {
            setOnlineViewingCheckBox()
            view?.showFormFields()
            populateFields()
        }
        background {
            val analyticsInfo = getAnalyticsInfo(model.build())
            // The completeness flag is reported as whether the saved details were revealed.
            tracker.registerView(analyticsInfo, isCompleteDetails)
        }
    }

    /**
     * With no stored details the model keeps its starting UK country and LISTED type, and the view
     * is registered as not revealed.
     */
    private fun loadUserFailure() {
        fetchCountries()
        view?.showFormFields()
        setOnlineViewingCheckBox()
        background {
            val analyticsInfo = getAnalyticsInfo(model.build())
            tracker.registerView(analyticsInfo, revealed = false)
        }
    }

    private fun setOnlineViewingCheckBox(
        onlineViewingPreference: Boolean = DEFAULT_ONLINE_VIEWING_PREFERENCE.onlineViewing
    ) {
        // When the property has no online viewing, neither the view nor the model's onlineViewing
        // value is touched.
        if (info.onlineViewingAvailable) {
            view?.showOnlineViewingCheckBox()
            view?.setOnlineViewing(onlineViewingPreference)
            model.onlineViewing(onlineViewingPreference)
        }
    }

    private fun getAddressesSuccess(addresses: Address, isBackground: Boolean) {
        // The NONE placeholder goes at index 0 of a copy, so three returned points give four
        // options, while containsSelected is tested against the unaltered list.
        val options = addresses.deliveryPoints.toMutableList()
        options.add(0, DeliveryPoint.NONE)
        val selected = model.build().deliveryPoint
        val containsSelected = addresses.deliveryPoints.contains(selected)
        view?.hideAddressPickerProgress()
        view?.setAddressOptions(options)
        // Background refreshes from populateFields skip showAddressPicker, so they leave the
        // address type as it is.
        if (!isBackground) {
            showAddressPicker()
        }
        // Preselection order is the model's delivery point, then addressName, then the NONE
        // placeholder.
        if (containsSelected) {
            view?.setListedAddress(selected!!)
        } else {
            val savedAddressName = addressName
            if (savedAddressName != null && addresses.deliveryPoints.contains(savedAddressName)) {
                view?.setListedAddress(savedAddressName)
            } else {
                view?.setListedAddress(DeliveryPoint.NONE)
            }
        }
    }

    /**
     * Any lookup failure falls back to the free-text address (UNLISTED) and shows either a
     * connectivity message or an error that names the postcode.
     */
    private fun getAddressesFailure(error: Throwable, postcode: String) {
        view?.hideAddressPickerProgress()
        view?.hideCantFindYourAddress()
        showAddressField()
        if (error.isConnectivityError) {
            view?.showAddressPickerConnectivityError()
        } else view?.showAddressPickerError(postcode)
    }

    /* Sends the e-mail */
    fun sendEmail() {
        // The attempt is tracked before validation, so invalid submissions are counted too.
        background {
            val analyticsInfo = getAnalyticsInfo(model.build())
            tracker.enquiryAttempt(analyticsInfo)
        }
        sendEmail(model.build())
    }

    private fun sendEmail(form: PropertyEnquiryForm) {
        // Comments, name, email and telephone are always checked; postcode and address only for
        // UK, so overseas forms skip both. LISTED forms need a delivery point with a display name,
        // while others need the free-text address.
        val validator = FormValidator().apply {
            add(CommentsValidator(form.comments), "COMMENTS_INVALID")
            add(TextRequiredValidator(form.name), "NAME_REQUIRED")
            add(EmailValidator(form.email), "EMAIL_INVALID")
            add(TelephoneValidator(form.telephone), "TELEPHONE_INVALID")
            val country = form.country
            if (country?.isUk() == true) {
                add(PostcodeValidator(form.postcode), "POSTCODE_INVALID")
                when (form.addressType) {
                    LISTED -> add(TextRequiredValidator(form.deliveryPoint?.displayName), "ADDRESS_REQUIRED")
                    else -> add(TextRequiredValidator(form.address), "ADDRESS_REQUIRED")
                }
            }
        }

        if (validator.isValid) {
            view?.showSendEmailProgress()
            executeContactAgent(form)
        } else {

            val validationErrors = validator.errors()

            view?.showValidationErrors(validationErrors)

            // Errors with no analytics equivalent are dropped, and the set removes duplicates.
            val analyticsErrors = validationErrors.mapNotNull { it.toPropertyEnquiryAnalyticsError() }.toSet()

            background {
                val analyticsInfo = getAnalyticsInfo(model.build())
                tracker.enquiryValidationFailure(analyticsInfo, analyticsErrors)
            }
        }
    }

    /**
     * The model is cleared as well as the view, so a later send carries empty comments.
     */
    fun clearMessageText() {
        model.comments("")
        view?.clearMessageText()
    }

    fun selectTermsOfUse() {
        // The event is tracked before the page is opened.
        background {
            val analyticsInfo = getAnalyticsInfo(model.build())
            tracker.navigatedToTermsOfUse(analyticsInfo)
        }
        view?.openUrl("https://www.property-portal.example/apps/terms-of-use.html")
    }

    fun selectPrivacyPolicy() {
        background {
            val analyticsInfo = getAnalyticsInfo(model.build())
            tracker.navigatedToPrivacyPolicy(analyticsInfo)
        }
        view?.openUrl("https://www.property-portal.example/this-site/privacy-policy.html")
    }

    //endregion

    //region Internal Methods
    private fun fetchCountries() {
        // Country preference runs from currentCountry, to the model's country, to UK.
        val country = currentCountry ?: model.build().country ?: Country.UK
        view?.setCountryOptions(countryProvider.getCountries(), country.countryCode)
    }

    /**
     * isBackground is passed through to decide whether a successful lookup reveals the picker.
     */
    private fun executeGetAddresses(postcode: String, isBackground: Boolean = false) = interact {
        io { getAddresses.execute(postcode) }.fold({ addresses ->
            getAddressesSuccess(addresses, isBackground)
        }, { getAddressesFailure(it, postcode) })
    }

    /**
     * The validated form is passed on to the success handler, so success analytics describe what
     * was sent rather than a fresh snapshot.
     */
    private fun executeContactAgent(form: PropertyEnquiryForm) = interact {
        io { contactAgent.sendPropertyEnquiry(form) }.fold(
            onSuccess = {
                contactAgentSuccess(it, form)
            },
            onFailure = {
                contactAgentFailure(it)
            }
        )
    }

    private fun contactAgentSuccess(result: ConsentOptions?, form: PropertyEnquiryForm) {
        stopwatch.stop()
        background {
            val analyticsInfo = getAnalyticsInfo(form)
            tracker.enquirySuccess(analyticsInfo)
            globalAttributesUseCase.trackAttributes()
        }

        // Non-empty permissions lead to the consent route with the channel's consent path and
        // agent name; a null result or no permissions shows the sent message.
        val permissions = result?.permissions
        if (!permissions.isNullOrEmpty()) {
            val route = ConsumerConsentRoutes.createConfirmConsentRoute(pathToConsent, permissions, info.agentName)
            view?.navigateTo(route)
        } else {
            view?.showEmailSentMessage()
        }
    }

    private fun contactAgentFailure(error: Throwable) {
        // Every failure reaches the user as the same generic error, and is tracked as a server
        // failure.
        background {
            val analyticsInfo = getAnalyticsInfo(model.build())
            tracker.enquiryServerFailure(analyticsInfo)
        }

        view?.showError()
    }

    private fun resetAddressPicker() {

        // The section is disabled first on every call; it is re-enabled only through
        // showAddressField.
        view?.disableAddressSection()

        val form = model.build()

        val country = form.country
        val postcode = form.postcode

        // A lookup runs only for a UK country with a postcode that passes PostcodeValidator;
        // progress shown here is hidden by both the success and failure handlers.
        if (country?.isUk() == true &&
            postcode != null &&
            PostcodeValidator(postcode).isValid
        ) {
            view?.showAddressPickerProgress()
            executeGetAddresses(postcode)
        }
    }

    /**
     * A listed delivery point is shown at once as a one-item picker, and for a non-overseas
     * country with a postcode a background lookup then replaces it with the full list and
     * reselects.
     */
    private fun populateFields() {
        fetchCountries()
        with(model.build()) {
            name?.let { view?.setName(it) }
            email?.let { view?.setEmail(it) }
            telephone?.let { view?.setTelephone(it) }
            country?.let { view?.setCountry(it) }
            postcode?.let { view?.setPostcode(PostcodeFormatting.formatPostcode(it)) }
            when (addressType) {
                LISTED -> {
                    deliveryPoint?.let {
                        view?.setAddressOptions(listOf(it))
                        showAddressPicker()
                        view?.setListedAddress(it)
                    }
                }
                else -> {
                    showAddressField()
                    address?.let { view?.setUnlistedAddress(it) }
                }
            }

            // The country check runs after the address type branch, so an overseas country always
            // ends with the optional free-text field even if a delivery point was shown.
            country?.let {
                if (it.isOverseas()) {
                    showAddressField()
                    view?.setAddressFieldsOptional(true)
                    view?.hideCantFindYourAddress()
                } else {
                    postcode?.let { postcode -> executeGetAddresses(postcode, isBackground = true) }
                }
            }
        }
    }

    /**
     * UNLISTED makes sendEmail check the free-text address.
     */
    private fun showAddressField() {
        model.addressType(UNLISTED)
        view?.enableAddressSection()
    }

    /**
     * LISTED makes sendEmail require a delivery point display name.
     */
    private fun showAddressPicker() {
        model.addressType(LISTED)
        view?.showAddressPicker()
    }
    //endregion
}
