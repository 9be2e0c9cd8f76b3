/*
 * Third step of the appointment booking flow: the activity reads the booking form and overview
 * from its launching intent, builds a screen tracker and a presenter, and then acts as the passive
 * view for that presenter. Every field edit, address choice and validity result goes to the
 * presenter, and the presenter calls back through the view methods to fill fields, switch the
 * loading state, show error dialogs, open links and navigate. The custom tabs service is bound
 * from onStart to onStop. In onCreate the presenter must exist before bindActions, because every
 * listener captures it.
 */
package com.cytezo.android.modules.appointmentbooking.ui

import android.os.Bundle
import android.view.View

import com.cytezo.android.R
import com.cytezo.android.databinding.ActivityAppointmentBookingScreen3Binding
import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBookingForm
import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBookingOverview
import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingTracker
import com.cytezo.android.modules.appointmentbooking.presentation.AppointmentBookingScreen3Presenter
import com.cytezo.android.modules.email.ui.UpNavigationActivity
import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPoint
import com.cytezo.android.modules.tracking.domain.entity.ScreenName
import com.cytezo.android.utils.setLinkedText
import com.cytezo.android.utils.extensions.getComponent
import com.cytezo.android.utils.helper.customtabs.CustomTabActivityHelper
import com.cytezo.android.utils.helper.view.createDialog
import com.cytezo.android.utils.url.launchUrl
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity

class AppointmentBookingScreen3Activity : UpNavigationActivity(), AppointmentBookingScreen3View {

    /**
     * Both factories are assigned by getComponent().inject(this) in onCreate, which runs before
     * their first use when building the tracker and presenter.
     */
    lateinit var trackerFactory: AppointmentBookingTracker.Factory
    lateinit var presenterFactory: AppointmentBookingScreen3Presenter.Factory

    private lateinit var binding: ActivityAppointmentBookingScreen3Binding
    private lateinit var customTabActivityHelper: CustomTabActivityHelper
    private lateinit var presenter: AppointmentBookingScreen3Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent().inject(this)
        binding = ActivityAppointmentBookingScreen3Binding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.appointment_booking_header_text)

        // requireNotNull throws IllegalArgumentException when either extra is absent, so this
        // screen cannot start unless the intent carries both the form and the overview.
        val model = requireNotNull(intent.getParcelableExtra<AppointmentBookingForm>("APPOINTMENT_BOOKING_MODEL_EXTRA"))
        val overview = requireNotNull(intent.getParcelableExtra<AppointmentBookingOverview>("APPOINTMENT_BOOKING_OVERVIEW_EXTRA"))
        val tracker = trackerFactory.create(ScreenName.BookAppointmentScreenThree)
        presenter = presenterFactory.create(this, overview, tracker)
        customTabActivityHelper = CustomTabActivityHelper()
        // This runs before bindActions, so if create fills fields through setFirstName and the
        // other setters, no text-change listener is attached yet and those values are not sent
        // back to the presenter.
        presenter.create(model)
        bindActions()
        // The default message is applied only after the message field's listeners are bound in
        // bindActions.
        binding.appointmentBookingMessage.setDefaultMessage(getString(R.string.enquiry_message_text))
    }

    override fun onStart() {
        super.onStart()
        // This is paired with the unbind in onStop, so the service is held only while the activity
        // is visible.
        customTabActivityHelper.bindCustomTabsService(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onStop() {
        super.onStop()
        customTabActivityHelper.unbindCustomTabsService(this)
    }

    override fun onDestroy() {
        // The connection callback is cleared before teardown so that the helper keeps no reference
        // to this activity; the presenter is destroyed last.
        customTabActivityHelper.setConnectionCallback(null)
        super.onDestroy()
        presenter.destroy()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The presenter is told only after the default back handling has run.
        super.onBackPressed()
        presenter.backPressed()
    }

    override fun showAddressOptions(postcode: String) {
        binding.appointmentBookingAddressLayout.populateAddressPicker(postcode)
    }

    override fun disableAddressOptions() {
        binding.appointmentBookingAddressLayout.disableAddressPicker()
    }

    override fun showSalutationLabel(agentsName: String) {
        binding.appointmentBookingMessage.setMessageLabel(
            getString(R.string.appointment_booking_message_label).format(agentsName)
        )
    }

    override fun setFooterText(agentsName: String) {
        binding.appointmentBookingFooterText.apply {
            text = getString(R.string.appointment_booking_footer_text).format(agentsName)
            // The footer text must already contain the terms and privacy phrases, because
            // setLinkedText makes those substrings clickable. The tap handlers only notify the
            // presenter.
            setLinkedText(getString(R.string.appointment_booking_terms_of_use_text)) { presenter.selectTermsOfUse() }
            setLinkedText(getString(R.string.appointment_booking_privacy_policy_text)) { presenter.selectPrivacyPolicy() }
        }
    }

    /**
     * Links open through the shared helper, so they can use the custom tabs connection bound in
     * onStart.
     */
    override fun openUrl(url: String) =
        launchUrl(url, customTabActivityHelper)


    /**
     * While loading, the whole form scroll view is removed from layout. hideLoading reverses both
     * visibilities.
     */
    override fun showLoading() {
        binding.appointmentBookingProgressBar.visibility = View.VISIBLE
        binding.appointmentBookingScroll.visibility = View.GONE
    }

    override fun hideLoading() {
        binding.appointmentBookingProgressBar.visibility = View.GONE
        binding.appointmentBookingScroll.visibility = View.VISIBLE
    }

    override fun navigateTo(route: Route) {
        startActivity(route)
    }

    override fun showApiError() {
        createDialog(
            title = getString(R.string.appointment_booking_api_error_title),
            body = getString(R.string.appointment_booking_api_error_body),
            positiveCtaText = getString(R.string.ok)
        ).show()

    }

    /**
     * The retry button repeats the same validate-then-send sequence as the book button. The cancel
     * button only dismisses the dialog.
     */
    override fun showConnectivityError() {
        createDialog(
            title = getString(R.string.appointment_booking_connectivity_error_title),
            body = getString(R.string.appointment_booking_connectivity_error_body),
            positiveCtaText = getString(R.string.appointment_booking_connectivity_error_CTA),
            callback = {
                doValidityCheck()
                presenter.sendAppointmentBookingRequest()
            },
            negativeCtaText = getString(R.string.cancel)
        ).show()
    }

    override fun setFirstName(firstName: String) {
        binding.appointmentBookingFirstNameTextField.setText(firstName)
    }

    override fun setLastName(lastName: String) {
        binding.appointmentBookingLastNameTextField.setText(lastName)
    }

    override fun setEmail(email: String) {
        binding.appointmentBookingEmailTextField.setText(email)
    }

    override fun setPostcode(postcode: String) {
        binding.appointmentBookingPostcodeTextField.setText(postcode)
    }

    override fun setTelephone(telephoneNumber: String) {
        binding.appointmentBookingPhoneTextField.setText(telephoneNumber)
    }

    override fun setUnListedAddress(unlistedAddress: String) {
        binding.appointmentBookingAddressLayout.setUnlistedAddress(unlistedAddress)
    }

    override fun setListedAddress(listedAddress: DeliveryPoint) {
        binding.appointmentBookingAddressLayout.setUserPreviousAddress(listedAddress)
    }


    /**
     * Each field reports its own validity result to the matching presenter setter. These callbacks
     * fire when checkValidity runs in doValidityCheck.
     */
    private fun bindFormFields() {
        binding.appointmentBookingFirstNameTextField.setDoOnValidityCheck(presenter::setFirstNameValid)
        binding.appointmentBookingLastNameTextField.setDoOnValidityCheck(presenter::setLastNameValid)
        binding.appointmentBookingEmailTextField.setDoOnValidityCheck(presenter::setEmailValid)
        binding.appointmentBookingPhoneTextField.setDoOnValidityCheck(presenter::setTelephoneValid)
        binding.appointmentBookingPostcodeTextField.setDoOnValidityCheck(presenter::setPostcodeValid)
        binding.appointmentBookingAddressLayout.setDoOnValidityCheck(presenter::setAddressValid)
        binding.appointmentBookingMessage.setDoOnValidityCheck(presenter::setMessageValid)
    }

    /**
     * This forces every field to push a fresh validity flag to the presenter. Both send paths call
     * it first, so the presenter decides using current flags and not ones left over from earlier
     * edits.
     */
    private fun doValidityCheck() {
        binding.appointmentBookingFirstNameTextField.checkValidity()
        binding.appointmentBookingLastNameTextField.checkValidity()
        binding.appointmentBookingEmailTextField.checkValidity()
        binding.appointmentBookingPhoneTextField.checkValidity()
        binding.appointmentBookingAddressLayout.checkValidity()
        binding.appointmentBookingPostcodeTextField.checkValidity()
        binding.appointmentBookingMessage.checkValidity()
    }

    /**
     * Validity callbacks are registered first, then value listeners, so the presenter receives
     * both the values and their validity.
     */
    private fun bindActions() {
        bindFormFields()
        binding.appointmentBookingFirstNameTextField.setDoOnTextChanged { presenter.setFirstName(it) }
        binding.appointmentBookingLastNameTextField.setDoOnTextChanged { presenter.setLastName(it) }
        binding.appointmentBookingEmailTextField.setDoOnTextChanged { presenter.setEmail(it) }
        binding.appointmentBookingPhoneTextField.setDoOnTextChanged { presenter.setTelephoneNumber(it) }
        binding.appointmentBookingPostcodeTextField.setDoOnTextChanged { presenter.setPostcode(it) }
        // The address can come from a dropdown pick or from typed text, and both feed the same
        // presenter setter. The last one to fire wins.
        binding.appointmentBookingAddressLayout.setDoOnDropdownSelected { presenter.setAddress(it) }
        binding.appointmentBookingAddressLayout.setDoOnTextChanged { presenter.setAddress(it) }
        // When the picker is disabled, the presenter's address is reset to an empty string, so a
        // previous address is not carried into the request.
        binding.appointmentBookingAddressLayout.setDoOnDisabled { presenter.setAddress("") }
        binding.appointmentBookingMessage.setDoOnTextChanged { presenter.setMessage(it) }
        // A tap validates every field and then asks the presenter to send. Whether the request
        // actually goes out is left to the presenter's validity state.
        binding.appointmentBookingBookAViewingButton.setOnClickListener {
            doValidityCheck()
            presenter.sendAppointmentBookingRequest()
        }
    }
}
