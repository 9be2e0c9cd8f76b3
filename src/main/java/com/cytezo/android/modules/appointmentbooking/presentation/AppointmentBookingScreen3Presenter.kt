/*
 * Drives the last step of an appointment-booking form. It prefills the step from the loaded user,
 * collects field values into a form builder and stores the validity flags the view reports, then
 * on submit either sends the request or tracks which fields failed. create must run before any
 * setter or submit, because it initialises the builder that every setter and every build call
 * uses. Loading and sending run through interact with io and pass results to success and failure
 * handlers that hide the loading indicator. Tracking calls are wrapped in background blocks, apart
 * from the view updates around them.
 */
package com.cytezo.android.modules.appointmentbooking.presentation

import com.cytezo.android.arch.cleanarchitecture.data.utils.isConnectivityError
import com.cytezo.android.arch.cleanarchitecture.domain.base.coroutine.UseCase
import com.cytezo.android.arch.error.ErrorTracker
import com.cytezo.android.arch.validator.kotlin.PostcodeValidator
import com.cytezo.android.modules.appointmentbooking.AppointmentBookingRoutes
import com.cytezo.android.modules.appointmentbooking.domain.toPropertyInfo
import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBookingDetails
import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBookingForm
import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBookingOverview
import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingTracker
import com.cytezo.android.modules.appointmentbooking.domain.track.ValidationError
import com.cytezo.android.modules.appointmentbooking.domain.usecase.SendAppointmentBookingRequestUseCase
import com.cytezo.android.modules.appointmentbooking.ui.AppointmentBookingScreen3View
import com.cytezo.android.modules.email.domain.entity.AddressType
import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPoint
import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPointExtensions
import com.cytezo.android.modules.tracking.domain.entity.ScreenName
import com.cytezo.android.modules.user.domain.User
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase
import com.cytezo.android.utils.coroutine.CoroutineDispatchers
import com.cytezo.android.utils.presentation.BasePresenter
import kotlinx.coroutines.Job

/**
 * Tracks events against the property derived from overview, whose agentsName also fills the
 * salutation, footer and confirmation route.
 */
class AppointmentBookingScreen3Presenter(
    private val overview: AppointmentBookingOverview,
    private val loadUserUseCase: LoadUserUseCase,
    private val sendAppointmentBookingRequestUseCase: SendAppointmentBookingRequestUseCase,
    private val tracker: AppointmentBookingTracker,
    view: AppointmentBookingScreen3View,
    dispatchers: CoroutineDispatchers
) : BasePresenter<AppointmentBookingScreen3View>(dispatchers, view) {

    /**
     * Set only in create; because it is lateinit, calling any setter, submit or success handler
     * before create throws UninitializedPropertyAccessException.
     */
    private lateinit var model: AppointmentBookingForm.Builder

    /**
     * All seven flags start false and change only through the set...Valid methods, so a field the
     * view never reports stays invalid and blocks sending; setting a value never touches its flag.
     */
    private var firstNameValid = false
    private var lastNameValid = false
    private var emailValid = false
    private var telephoneValid = false
    private var postcodeValid = false
    private var addressValid = false
    private var messageValid = false

    /**
     * The builder starts from the incoming form, so values set on earlier steps (moveBy, moveWith,
     * employmentStatus) are still present when the form is built for tracking and sending.
     */
    fun create(form: AppointmentBookingForm) {
        this.model = form.toBuilder()
        getView()?.showSalutationLabel(overview.agentsName)
        getView()?.setFooterText(overview.agentsName)

        // Must follow the model assignment, since the success handler writes prefilled values
        // through the setters into the builder.
        loadUserDetails()
    }

    /**
     * Registers a view on every resume, not once per screen, so returning to the screen records it
     * again.
     */
    override fun resume() {
        background {
            val propertyDetails = overview.toPropertyInfo()
            tracker.registerView(propertyDetails.propertyId, propertyDetails.branchId)
        }
    }

    /**
     * The flags are combined once into a local, and that value alone decides whether the request
     * is sent below.
     */
    fun sendAppointmentBookingRequest() {
        val allFieldsAreValid = firstNameValid &&
            lastNameValid &&
            emailValid &&
            telephoneValid &&
            postcodeValid &&
            addressValid &&
            messageValid

        val appointmentBookingForm = model.build()

        // An attempt is always tracked; a failure is tracked as well when any flag is false.
        // Example: only emailValid false with email "abc" gives failure errors
        // {INVALID_EMAIL_ADDRESS}.
        background {
            val property = overview.toPropertyInfo()
            val moveBy = appointmentBookingForm.moveBy
            val withOrWithout = appointmentBookingForm.moveWith
            val status = appointmentBookingForm.employmentStatus

            tracker.contactAgentAttempt(
                property,
                moveBy,
                withOrWithout,
                status
            )

            if (!allFieldsAreValid) {
                tracker.contactAgentFailure(property, validationErrors(), moveBy, withOrWithout, status)
            }
        }

        // Invalid submissions end here with tracking only; nothing is shown to the user by this
        // method.
        if (allFieldsAreValid) {
            sendRequest(
                AppointmentBookingDetails(
                    appointmentBookingForm = appointmentBookingForm,
                    branchId = overview.branchId.toInt(),
                    propertyId = overview.id.toInt()
                )
            )
        }
    }

    /**
     * For each false flag it adds one error, MISSING when the built value is null or blank,
     * otherwise INVALID. Example: firstName "  " gives MISSING_FIRST_NAME, "J0hn" gives
     * INVALID_FIRST_NAME. Fields whose flag is true add nothing whatever their content, and the
     * result is empty when all flags are true.
     */
    private fun validationErrors(): Set<ValidationError> {
        val appointmentBookingForm = model.build()
        val validationErrors = mutableSetOf<ValidationError>()

        if (firstNameValid.not()) {
            val firstNameError = if (appointmentBookingForm.firstName.isNullOrBlank()) {
                ValidationError.MISSING_FIRST_NAME
            } else {
                ValidationError.INVALID_FIRST_NAME
            }
            validationErrors.add(firstNameError)
        }

        if (lastNameValid.not()) {
            val lastNameError = if (appointmentBookingForm.lastName.isNullOrBlank()) {
                ValidationError.MISSING_LAST_NAME
            } else {
                ValidationError.INVALID_LAST_NAME
            }
            validationErrors.add(lastNameError)
        }

        if (emailValid.not()) {
            val emailError = if (appointmentBookingForm.email.isNullOrBlank()) {
                ValidationError.MISSING_EMAIL_ADDRESS
            } else {
                ValidationError.INVALID_EMAIL_ADDRESS
            }
            validationErrors.add(emailError)
        }

        if (telephoneValid.not()) {
            val telephoneError = if (appointmentBookingForm.telephoneNumber.isNullOrBlank()) {
                ValidationError.MISSING_PHONE_NUMBER
            } else {
                ValidationError.INVALID_PHONE_NUMBER
            }
            validationErrors.add(telephoneError)
        }

        if (postcodeValid.not()) {
            val postcodeError = if (appointmentBookingForm.postcode.isNullOrBlank()) {
                ValidationError.MISSING_POSTCODE
            } else {
                ValidationError.INVALID_POSTCODE
            }
            validationErrors.add(postcodeError)
        }

        if (addressValid.not()) {
            // A null address and an address with a null or blank displayName both count as
            // missing.
            val addressError = if (appointmentBookingForm.address?.displayName.isNullOrBlank()) {
                ValidationError.MISSING_ADDRESS
            } else {
                ValidationError.INVALID_ADDRESS
            }
            validationErrors.add(addressError)
        }

        if (messageValid.not()) {
            val messageError = if (appointmentBookingForm.message.isNullOrBlank()) {
                ValidationError.MISSING_MESSAGE
            } else {
                ValidationError.INVALID_MESSAGE
            }
            validationErrors.add(messageError)
        }

        return validationErrors
    }

    /**
     * Each value setter tracks a form interaction before writing. They are also called while
     * prefilling from the user, so prefilled fields produce interaction events too.
     */
    fun setFirstName(firstName: String) {
        trackUserStartingInteraction()
        model.firstName(firstName)
    }

    fun setLastName(lastName: String) {
        trackUserStartingInteraction()
        model.lastName(lastName)
    }

    fun setTelephoneNumber(telephoneNumber: String) {
        trackUserStartingInteraction()
        model.telephoneNumber(telephoneNumber)
    }

    fun setEmail(email: String) {
        trackUserStartingInteraction()
        model.email(email)
    }

    /**
     * The format check here only decides whether the view offers address lookup for this postcode;
     * postcodeValid still comes only from the view.
     */
    fun setPostcode(postcode: String) {
        trackUserStartingInteraction()
        model.postcode(postcode)

        val postcodeValidator = PostcodeValidator(postcode)
        if (postcodeValidator.isValid()) {
            getView()?.showAddressOptions(postcode)
        } else {
            getView()?.disableAddressOptions()
        }
    }

    /**
     * Free-text input is wrapped as a DeliveryPoint with a null first argument and the text as its
     * display name.
     */
    fun setAddress(address: String) {
        trackUserStartingInteraction()
        model.address(DeliveryPoint(null, address))
    }

    /**
     * A point with a null or empty displayName is ignored and the previous address stays in the
     * builder, though the interaction is still tracked because tracking runs first.
     */
    fun setAddress(address: DeliveryPoint) {
        trackUserStartingInteraction()
        val addressDisplayName = address.displayName

        if (addressDisplayName.isNullOrEmpty()) return

        model.address(address)
    }

    /**
     * Unlike the other value setters, setting the message tracks no form interaction.
     */
    fun setMessage(message: String) {
        model.message(message)
    }

    /**
     * The validity setters only store the flag; no view update or tracking follows.
     */
    fun setFirstNameValid(valid: Boolean) {
        firstNameValid = valid
    }

    fun setLastNameValid(valid: Boolean) {
        lastNameValid = valid
    }

    fun setEmailValid(valid: Boolean) {
        emailValid = valid
    }

    fun setTelephoneValid(valid: Boolean) {
        telephoneValid = valid
    }

    fun setPostcodeValid(valid: Boolean) {
        postcodeValid = valid
    }

    fun setAddressValid(valid: Boolean) {
        addressValid = valid
    }

    fun setMessageValid(valid: Boolean) {
        messageValid = valid
    }

    /**
     * Opens a fixed page in the view and records navigation to the terms screen for this property.
     */
    fun selectTermsOfUse() {
        val url = "https://www.homes-portal.example/apps/terms-of-use.html"
        getView()?.openUrl(url)

        background {
            val property = overview.toPropertyInfo()
            tracker.navigatedTo(property, ScreenName.AboutTerms)
        }
    }

    fun selectPrivacyPolicy() {
        val url = "https://www.homes-portal.example/this-site/privacy-policy.html"
        getView()?.openUrl(url)

        background {
            val property = overview.toPropertyInfo()
            tracker.navigatedTo(property, ScreenName.AboutPrivacy)
        }
    }

    /**
     * Only records navigation back to screen two; this method does not navigate.
     */
    fun backPressed() {
        background {
            val property = overview.toPropertyInfo()
            tracker.navigatedTo(property, ScreenName.BookAppointmentScreenTwo)
        }
    }

    /**
     * Every call records a separate formInteraction event; nothing here de-duplicates them.
     */
    private fun trackUserStartingInteraction() {
        background {
            val property = overview.toPropertyInfo()
            tracker.formInteraction(property)
        }
    }

    /**
     * Shows loading, runs the user use case through io, then hands the user or the error to the
     * handlers below; both handlers hide loading.
     */
    private fun loadUserDetails(): Job = interact {
        getView()?.showLoading()

        io { loadUserUseCase.execute(UseCase.NoParams()) }
            .onSuccess(::loadUserSuccess)
            .onFailure(::loadUserFailure)
    }

    /**
     * For each non-null user field, the value is pushed to the view first and then to the builder
     * through the matching setter; null fields leave both untouched.
     */
    private fun loadUserSuccess(user: User) {
        getView()?.hideLoading()

        user.firstName?.let { firstName ->
            getView()?.setFirstName(firstName)
            setFirstName(firstName)
        }

        user.lastName?.let { lastName ->
            getView()?.setLastName(lastName)
            setLastName(lastName)
        }

        user.email?.let { email ->
            getView()?.setEmail(email)
            setEmail(email)
        }

        user.telephone?.let { telephone ->
            getView()?.setTelephone(telephone)
            setTelephoneNumber(telephone)
        }

        user.postcode?.let { postcode ->
            getView()?.setPostcode(postcode)
            // Going through setPostcode also enables or disables address options, so a stored
            // postcode in a valid format makes lookup available straight away.
            setPostcode(postcode)
        }

        // The address is treated as listed only when the point is non-null and isListedAddress
        // accepts it; any other case takes the unlisted branch.
        user.deliveryPoint.let { deliveryPoint ->
            val addressType = if (deliveryPoint != null && DeliveryPointExtensions.isListedAddress(deliveryPoint)) {
                AddressType.LISTED
            } else {
                AddressType.UNLISTED
            }

            when (addressType) {
                // A listed point is shown as a listed address and stored as it is.
                AddressType.LISTED -> deliveryPoint?.let {
                    getView()?.setListedAddress(it)
                    setAddress(it)
                } ?: return
                else -> deliveryPoint?.let {
                    val displayName = it.displayName ?: return
                    setAddress(displayName)
                    getView()?.setUnListedAddress(displayName)
                } ?: return
            }
        }
    }

    /**
     * The user only loses the prefill: loading is hidden, the error is logged and the form stays
     * editable.
     */
    private fun loadUserFailure(throwable: Throwable) {
        getView()?.hideLoading()
        ErrorTracker.log(this, throwable)
    }

    /**
     * Follows the same show-loading, io, success-or-failure pattern as loading the user.
     */
    private fun sendRequest(appointmentBookingDetails: AppointmentBookingDetails): Job = interact {
        getView()?.showLoading()

        io { sendAppointmentBookingRequestUseCase.execute(appointmentBookingDetails) }
            .onSuccess(::appointmentBookingSuccess)
            .onFailure(::appointmentBookingFailure)
    }

    /**
     * Builds the form again, so success tracking uses the builder's values at the moment the
     * response arrives.
     */
    private fun appointmentBookingSuccess(unit: Unit) {
        val appointmentBookingForm = model.build()

        background {
            val property = overview.toPropertyInfo()
            val moveBy = appointmentBookingForm.moveBy
            val withOrWithout = appointmentBookingForm.moveWith
            val status = appointmentBookingForm.employmentStatus

            tracker.contactAgentSuccess(
                property,
                moveBy,
                withOrWithout,
                status
            )
        }

        getView()?.hideLoading()
        // The confirmation route receives the agent name and the property info derived from
        // overview.
        getView()?.navigateTo(
            route = AppointmentBookingRoutes.createAppointmentBookingConfirmationRoute(overview.agentsName, overview.toPropertyInfo())
        )
    }

    /**
     * Connectivity errors show the connectivity message and track CONNECTIVITY_ERROR; every other
     * error shows the API error and tracks SERVER_ERROR. The early return keeps the two branches
     * exclusive.
     */
    private fun appointmentBookingFailure(throwable: Throwable) {
        getView()?.hideLoading()
        val appointmentBookingForm = model.build()

        if (throwable.isConnectivityError()) {
            getView()?.showConnectivityError()

            background {
                tracker.contactAgentFailure(
                    overview.toPropertyInfo(),
                    errors = setOf(ValidationError.CONNECTIVITY_ERROR),
                    appointmentBookingForm.moveBy,
                    appointmentBookingForm.moveWith,
                    appointmentBookingForm.employmentStatus
                )
            }

            return
        }

        getView()?.showApiError()
        background {
            tracker.contactAgentFailure(
                overview.toPropertyInfo(),
                errors = setOf(ValidationError.SERVER_ERROR),
                appointmentBookingForm.moveBy,
                appointmentBookingForm.moveWith,
                appointmentBookingForm.employmentStatus
            )
        }
    }

    /**
     * Holds the shared use cases and dispatchers so that callers supply only the view, overview
     * and tracker for each screen.
     */
    class Factory(
        private val loadUser: LoadUserUseCase,
        private val sendAppointmentBookingRequestUseCase: SendAppointmentBookingRequestUseCase,
        private val dispatchers: CoroutineDispatchers
    ) {
        fun create(view: AppointmentBookingScreen3View, overview: AppointmentBookingOverview, tracker: AppointmentBookingTracker): AppointmentBookingScreen3Presenter {
            return AppointmentBookingScreen3Presenter(
                overview,
                loadUser,
                sendAppointmentBookingRequestUseCase,
                tracker,
                view,
                dispatchers
            )
        }
    }
}
