/*
 * Shows a form for requesting a property valuation and leaves every decision to a presenter.
 * onCreate reads a postcode, branch ids and an outcode id from the intent, builds the presenter
 * through the injected factory, and forwards lifecycle and back-press events to it. The presenter
 * drives the screen through the view methods: filling fields, locking the postcode and address
 * pickers, toggling the spinner, opening links and navigating. Field edits and validity results
 * flow back through callbacks registered on the bound views. The binding must be inflated before
 * the presenter is created, and the presenter must exist before any callback that references it is
 * registered.
 */
package com.cytezo.android.modules.localvaluationalert.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.cytezo.android.R
import com.cytezo.android.databinding.ActivityPropertyValuationEnquiryBinding
import com.cytezo.android.modules.localvaluationalert.presentation.presenter.PropertyValuationEnquiryPresenter
import com.cytezo.android.modules.localvaluationalert.presentation.view.PropertyValuationEnquiryView
import com.cytezo.android.utils.extensions.makeToast
import com.cytezo.android.utils.setLinkedText
import com.cytezo.domain.form.PropertyAddress
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PropertyValuationEnquiryActivity :
    Hilt_PropertyValuationEnquiryActivity(),
    PropertyValuationEnquiryView {
    /**
     * Created when the activity is constructed, so it is ready whenever openUrl is called.
     */
    private val customTabLauncher: CustomTabLauncher = CustomTabLauncher(this@PropertyValuationEnquiryActivity)
    private lateinit var binding: ActivityPropertyValuationEnquiryBinding
    private lateinit var presenter: PropertyValuationEnquiryPresenter

    /**
     * Hilt fills this during super.onCreate, so it may only be used after that call.
     */
    @Inject
    lateinit var presenterFactory: PropertyValuationEnquiryPresenter.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPropertyValuationEnquiryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdgeSupport(binding.root)

        setTitle(R.string.property_valuation_request_valuation_title)

        // A missing postcode or branch array makes requireNotNull throw and stops the screen,
        // while a missing outcode id falls back to 0L.
        presenter = presenterFactory.create(
            this,
            requireNotNull(intent.getStringExtra("PROPERTY_VALUATION_POSTCODE_EXTRA")),
            requireNotNull(intent.getLongArrayExtra("PROPERTY_VALUATION_BRANCHES_EXTRA")).asList(),
            intent.getLongExtra("PROPERTY_VALUATION_OUTCODE_ID_EXTRA", 0L)
        )
        // Called before bindActions, so the validity callbacks are not yet registered while the
        // presenter does its initial setup.
        presenter.created()
        bindActions()
    }

    override fun onResume() {
        super.onResume()
        presenter.resumed()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        presenter.onBackPressed()
    }

    override fun disableAddressPicker() {
        binding.propertyValuationAddress.disableAddressPicker()
    }

    override fun setFirstName(firstName: String) {
        binding.propertyValuationFirstNameTextField.setText(firstName)
    }

    override fun setLastName(lastName: String) {
        binding.propertyValuationLastNameTextField.setText(lastName)
    }

    override fun setEmailText(email: String) {
        binding.propertyValuationEmailTextField.setText(email)
    }

    override fun setTelephone(telephone: String) {
        binding.propertyValuationTelephoneTextField.setText(telephone)
    }

    override fun setListedAddress(propertyAddress: PropertyAddress) {
        binding.propertyValuationAddress.setUserPreviousAddress(propertyAddress)
    }

    override fun showUnlistedAddress(displayName: String) {
        binding.propertyValuationAddress.setUnlistedAddress(displayName)
    }

    override fun setPostcodeText(postcode: String) {
        binding.propertyValuationPostcodeTextField.setText(postcode)
    }

    override fun disablePostcodeField() {
        binding.propertyValuationPostcodeTextField.disableField()
    }

    override fun populateAddressPicker(postcode: String) {
        binding.propertyValuationAddress.populateAddressPicker(postcode)
    }

    /**
     * The toast is shown first, then finishAffinity clears this task's activities before the route
     * is started from this context.
     */
    override fun showValuationEmailSent(route: Route) {
        makeToast(getString(R.string.property_valuation_sent_success), Toast.LENGTH_LONG)
        finishAffinity()
        startActivity(route)
    }

    /**
     * The back-stack route is started first so it sits beneath the destination; back from the
     * destination then lands on it instead of the cleared screens.
     */
    override fun navigateWithBackStack(destinationRoute: Route, backStackRoute: Route) {
        finishAffinity()
        startActivity(backStackRoute)
        startActivity(destinationRoute)
    }

    /**
     * Restores the form hidden by showLoadingSpinner, so the user can correct the input and retry.
     */
    override fun showError() {
        binding.propertyValuationEnquiryLoadingProgress.visibility = View.GONE
        binding.propertyValuationEnquiryLayout.visibility = View.VISIBLE
        makeToast(getString(R.string.property_valuation_default_error), Toast.LENGTH_LONG)
    }

    /**
     * The spinner and the form are shown one at a time; showError reverses this pair.
     */
    override fun showLoadingSpinner() {
        binding.propertyValuationEnquiryLoadingProgress.visibility = View.VISIBLE
        binding.propertyValuationEnquiryLayout.visibility = View.GONE
    }

    override fun openUrl(url: String) {
        customTabLauncher.launchUrl(url)
    }

    /**
     * The address field has two inputs: a dropdown choice and free text. Both feed
     * presenter.setAddress, so the last one used wins.
     */
    override fun initialiseListeners() {
        binding.propertyValuationFirstNameTextField.setDoOnTextChanged { firstName ->
            presenter.setFirstName(firstName)
        }
        binding.propertyValuationLastNameTextField.setDoOnTextChanged { lastName ->
            presenter.setLastName(lastName)
        }
        binding.propertyValuationEmailTextField.setDoOnTextChanged { email ->
            presenter.setEmail(email)
        }
        binding.propertyValuationTelephoneTextField.setDoOnTextChanged { telephone ->
            presenter.setTelephoneNumber(telephone)
        }
        binding.propertyValuationAddress.setDoOnDropdownSelected { address ->
            presenter.setAddress(address)
        }
        binding.propertyValuationAddress.setDoOnTextChanged { address ->
            presenter.setAddress(address)
        }
        binding.propertyValuationMessageComponent.setDoOnTextChanged {
            message -> presenter.setMessage(message)
        }
    }

    /**
     * The label is a fixed "Message" string, not a string resource, while the body comes from the
     * presenter.
     */
    override fun setDefaultMessage(message: String) {
        with(binding.propertyValuationMessageComponent) {
            setMessageLabel("Message")
            setDefaultMessage(message)
        }
    }

    /**
     * Runs once from onCreate. Validity results are wired here, separately from the text listeners
     * that the presenter enables through initialiseListeners.
     */
    private fun bindActions() {
        with(binding) {
            propertyValuationFirstNameTextField.setDoOnValidityCheck { isValid ->
                presenter.setFirstNameValid(isValid)
            }
            propertyValuationLastNameTextField.setDoOnValidityCheck { isValid ->
                presenter.setLastNameValid(isValid)
            }
            propertyValuationEmailTextField.setDoOnValidityCheck { isValid ->
                presenter.setEmailValid(isValid)
            }
            propertyValuationTelephoneTextField.setDoOnValidityCheck { isValid ->
                presenter.setTelephoneValid(isValid)
            }
            propertyValuationAddress.setDoOnValidityCheck { isValid ->
                presenter.setAddressValid(isValid)
            }
            propertyValuationMessageComponent.setDoOnValidityCheck { isValid ->
                presenter.setMessageValid(isValid)
            }
            // Every field is checked before the send request, so each validity callback can report
            // its result to the presenter before the presenter decides whether to send.
            propertyValuationSendRequestButton.setOnClickListener {
                bindValidChecks()
                presenter.selectSendRequestToAgents()
            }
            // Each linked span in the terms text routes its tap to the presenter, which decides
            // which URL to open.
            propertyValuationTerms.setLinkedText(
                getString(R.string.appointment_booking_terms_of_use_text)
            ) { presenter.selectTermsOfUse() }
            propertyValuationTerms.setLinkedText(
                getString(R.string.appointment_booking_privacy_policy_text)
            ) { presenter.selectPrivacyPolicy() }
        }
    }

    /**
     * Covers the same six fields that bindActions registers validity callbacks for; a new form
     * field has to be added to both places.
     */
    private fun bindValidChecks() {
        binding.propertyValuationFirstNameTextField.checkValidity()
        binding.propertyValuationLastNameTextField.checkValidity()
        binding.propertyValuationEmailTextField.checkValidity()
        binding.propertyValuationTelephoneTextField.checkValidity()
        binding.propertyValuationAddress.checkValidity()
        binding.propertyValuationMessageComponent.checkValidity()
    }
}
