/*
 * Runs the property enquiry screen as the view of a PropertyEnquiryPresenter. onCreate reads a
 * PropertyEnquiryInfo from the intent, builds a tracker and presenter from injected factories,
 * resumes the presenter and then wires listeners and the validation field map. The presenter then
 * drives the screen through the ContactAgentView callbacks, such as showing user details or the
 * form, address picker states, progress and errors, and the activity forwards every edit, click
 * and lifecycle event back to it. Form field listeners are attached only when showFormFields runs.
 * Form values and the presenter's address and country survive recreation through the saved
 * instance state.
 */
package com.cytezo.android.modules.email.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.cytezo.android.R
import com.cytezo.android.databinding.ActivityPropertyEnquiryBinding
import com.cytezo.android.kanso.TextField
import com.cytezo.android.modules.email.domain.track.PropertyEnquiryTracker
import com.cytezo.android.modules.email.presentation.ContactAgentView
import com.cytezo.android.modules.email.presentation.Country
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo
import com.cytezo.android.modules.email.presentation.PropertyEnquiryPresenter
import com.cytezo.android.modules.localvaluationalert.domain.DeliveryPoint
import com.cytezo.android.modules.propertysearch.data.track.toAnalyticsChannel
import com.cytezo.android.modules.user.domain.User
import com.cytezo.android.utils.extensions.component
import com.cytezo.android.utils.extensions.makeToast
import com.cytezo.android.utils.helper.customtabs.CustomTabActivityHelper
import com.cytezo.android.utils.helper.view.createDialog
import com.cytezo.android.utils.setDoOnTextChanged
import com.cytezo.android.utils.setLinkedText
import com.cytezo.android.utils.url.launchUrl
import com.cytezo.android.utils.view.PropertySummaryComponentPresenter
import com.cytezo.android.utils.view.dropdown.ItemMapper
import com.cytezo.android.utils.view.dropdown.createMapper
import com.cytezo.routes.Route
import com.cytezo.routes.Routes
import javax.inject.Inject

/*
 * Declares private string key constants, one per user contact field: name, address, postcode,
 * manual address, phone, email and country code.
 */

private const val NAME: String = "userName"
private const val ADDRESS: String = "userAddress"
private const val POSTCODE: String = "userPostcode"
private const val MANUAL_ADDRESS: String = "userManualAddress"
private const val PHONE: String = "userPhone"
private const val EMAIL: String = "userEmail"
private const val COUNTRY_CODE: String = "userCountryCode"

/**
 * Implements ContextAgentView so the presenter can call back into this activity. Every presenter
 * call after onCreate lands on the binding built there.
 */
@StabilityInferred(parameters = 0)
class PropertyEnquiryActivity :
    ModalActivity(),
    ContactAgentView {

    /**
     * Filled by component.inject in onCreate, so the factories are usable only after that call.
     */
    @Inject
    lateinit var presenterFactory: PropertyEnquiryPresenter.Factory

    @Inject
    lateinit var trackerFactory: PropertyEnquiryTracker.Factory

    /**
     * Assigned only after resume() and setMessage() return. View callbacks made during those two
     * calls must not read it.
     */
    private lateinit var presenter: PropertyEnquiryPresenter
    private lateinit var customTabActivityHelper: CustomTabActivityHelper
    /**
     * Assigned in onCreate right after setContentView. Every view callback reads widgets through
     * it.
     */
    lateinit var binding: ActivityPropertyEnquiryBinding

    /**
     * Maps the presenter's validation error codes to the widget that shows each error. It is
     * filled in configView, which runs after the presenter has been resumed.
     */
    private lateinit var fields: Map<String, Field>

    /**
     * Labels countries by name. The same instance is passed to setItems and setSelection so a
     * selected country matches a listed item.
     */
    private val countryMapper: ItemMapper<Country> = createMapper<Country> { country -> country.name }

    /**
     * The order matters here: the layout exists before injection, injection comes before the
     * factories are used, and the presenter comes before any listener that calls it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflaterView = ActivityPropertyEnquiryBinding.inflate(layoutInflater)
        setContentView(layoutInflaterView.root)
        binding = layoutInflaterView

        component.inject(this)

        // requireNotNull throws IllegalArgumentException if the caller did not put the enquiry
        // info extra.
        val propertyEnquiryInfo = requireNotNull(intent.getParcelableExtra<PropertyEnquiryInfo>(EXTRA_PROPERTY_ENQUIRY_INFO))

        // The analytics channel comes from both the enquiry channel and the development flag.
        val propertyEnquiryTracker = trackerFactory.create(propertyEnquiryInfo.channel.toAnalyticsChannel(propertyEnquiryInfo.development))
        val propertyEnquiryPresenter = presenterFactory.create(this, propertyEnquiryInfo, propertyEnquiryTracker)

        // The presenter is resumed first, and the default enquiry text is then pushed in as the
        // initial message.
        propertyEnquiryPresenter.resume()
        propertyEnquiryPresenter.setMessage(getString(R.string.enquiry_message_text))
        presenter = propertyEnquiryPresenter

        // Created here so the service binding in onStart, which always follows onCreate, has a
        // helper to use.
        customTabActivityHelper = CustomTabActivityHelper()
        bindActions()

        configView()
    }

    /**
     * Paired with the unbind in onStop, so the custom tabs service is bound only while the
     * activity is visible.
     */
    override fun onStart() {
        super.onStart()
        customTabActivityHelper.bindCustomTabsService(this)
    }

    override fun onStop() {
        super.onStop()
        customTabActivityHelper.unbindCustomTabsService(this)
    }

    /**
     * The default handling runs first, and the presenter is then told the user backed out, for
     * example so it can track it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        presenter.navigatedBack()
    }

    /**
     * The presenter is torn down and the helper callback is dropped before the framework destroys
     * the activity.
     */
    override fun onDestroy() {
        presenter.destroy()
        customTabActivityHelper.setConnectionCallback(null)
        super.onDestroy()
    }

    /**
     * Every touch or key event is forwarded, whichever view received it.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        presenter.onUserInteraction()
    }

    /**
     * The user details summary and the editable form are mutually exclusive; showing one hides the
     * other.
     */
    override fun showUserDetails(user: User) {
        binding.propertyEnquiryUserDetails.render(user)
        binding.propertyEnquiryUserDetails.visibility = View.VISIBLE
        binding.propertyEnquiryForm.visibility = View.GONE
    }

    /**
     * Form listeners are attached here rather than in onCreate, so field edits reach the presenter
     * only once the form is visible.
     */
    override fun showFormFields() {
        binding.propertyEnquiryUserDetails.visibility = View.GONE
        binding.propertyEnquiryForm.visibility = View.VISIBLE

        bindFormActions()
    }

    /**
     * The toast is shown before finishing, so the confirmation outlives the closed screen.
     */
    override fun showEmailSentMessage() {
        makeToast(getString(R.string.contact_agent_email_sent))
        finish()
    }

    /**
     * The whole scroll content is swapped for the progress indicator while the email is sent.
     */
    override fun showSendEmailProgress() {
        binding.propertyEnquiryScroll.visibility = View.GONE
        binding.propertyEnquiryProgress.visibility = View.VISIBLE
    }

    /**
     * Undoes showSendEmailProgress before showing the dialog, so the form is visible again behind
     * it.
     */
    override fun showError() {
        binding.propertyEnquiryScroll.visibility = View.VISIBLE
        binding.propertyEnquiryProgress.visibility = View.GONE
        createDialog(
            getString(R.string.enquiry_error_dialog_title),
            getString(R.string.enquiry_error_dialog_message)
        ).show()
    }

    /**
     * Single-message validation errors have no visual effect here; showValidationErrors handles
     * field errors.
     */
    override fun showValidationError(message: String) = Unit

    /**
     * The postcode is inserted into the message so the user sees which lookup failed.
     */
    override fun showAddressPickerError(postcode: String) {
        makeToast(getString(R.string.enquiry_address_picker_api_error_message, postcode))
    }

    override fun showAddressPickerConnectivityError() {
        makeToast(getString(R.string.enquiry_address_picker_connectivity_error_message))
    }

    override fun showAddressPickerProgress() {
        binding.propertyEnquiryAddressProgress.visibility = View.VISIBLE
    }

    override fun hideAddressPickerProgress() {
        binding.propertyEnquiryAddressProgress.visibility = View.GONE
    }

    /**
     * Shows the address dropdown and hides the manual address input. The keyboard is closed so it
     * does not cover the list.
     */
    override fun showAddressPicker() {
        binding.propertyEnquirySelectAddressFromListText.visibility = View.VISIBLE
        binding.propertyEnquiryAddressDropdownLayout.visibility = View.VISIBLE
        binding.propertyEnquiryAddressProgress.visibility = View.GONE
        binding.propertyEnquiryAddressTextInputLayout.visibility = View.GONE
        closeSoftKeyboard()
    }

    /**
     * Brings the manual address input back to full opacity, hides the dropdown and focuses the
     * field for typing.
     */
    override fun enableAddressSection() {
        binding.propertyEnquiryAddressTextInputLayout.visibility = View.VISIBLE
        binding.propertyEnquiryAddressTextInputLayout.alpha = 1F
        binding.propertyEnquiryAddressDropdownLayout.visibility = View.GONE
        binding.propertyEnquiryAddressTextField.enable(true)
        binding.propertyEnquiryAddressTextField.requestFocus()
    }

    /**
     * The field stays visible but is dimmed to half opacity and made non-editable. configView
     * calls this so the section starts out disabled.
     */
    override fun disableAddressSection() {
        binding.propertyEnquiryAddressTextInputLayout.alpha = 0.5f
        binding.propertyEnquiryAddressTextField.enable(false)
    }

    /**
     * The branch name fills the placeholder in the agent title string.
     */
    override fun setToAgentText(branchName: String) {
        binding.propertyEnquiryAgentLabel.text = String.format(getString(R.string.enquiry_agent_title), branchName)
    }

    /**
     * Codes with no entry in fields are skipped. Focus goes to the field of the set's first code.
     * For example, {"EMAIL_INVALID", "FOO"} marks and focuses email, while {"FOO",
     * "EMAIL_INVALID"} marks email but focuses nothing. first() throws on an empty set, so callers
     * must pass at least one code.
     */
    override fun showValidationErrors(errorCodes: Set<String>) {
        val errorFields = errorCodes.map { errorCode -> fields[errorCode] }
        val firstErrorField = fields[errorCodes.first()]
        errorFields.filterNotNull().forEach { field -> field.showError() }
        firstErrorField?.focus()
    }

    /**
     * Only price, address and thumbnail are passed on to the summary component.
     */
    override fun showPropertySummary(info: PropertyEnquiryInfo) {
        binding.propertyEnquirySummaryComponent.render(
            PropertySummaryComponentPresenter.Model(
                info.price,
                info.address,
                info.thumbnailUrl,
            )
        )
    }

    override fun setCountryOptions(
        countries: List<Country>,
        countryCode: String,
    ) {
        // Countries are listed alphabetically. first throws NoSuchElementException if no country
        // has the given code, so the code must be one of the options.
        binding.propertyEnquiryCountryDropdown.apply {
            val sortedCountries = countries.sortedBy { country -> country.name }
            setItems(sortedCountries, countryMapper)
            setSelection(sortedCountries.first { country -> country.countryCode == countryCode }, countryMapper)
        }
    }

    override fun setName(name: String) {
        binding.propertyEnquiryNameTextField.setText(name)
    }

    override fun setEmail(email: String) {
        binding.propertyEnquiryEmailTextField.setText(email)
    }

    override fun setTelephone(telephone: String) {
        binding.propertyEnquiryPhoneTextField.setText(telephone)
    }

    // Entries without a positive id stand for the "pick an address" prompt
    private val addressMapper = createMapper<DeliveryPoint> { item ->
        if (item.id.toLong() > 0) item.displayName else getString(R.string.enquiry_address_prompt)
    }

    /**
     * Items are labelled by addressMapper, so the presenter's non-positive-id entry shows the
     * prompt text.
     */
    override fun setAddressOptions(addresses: List<DeliveryPoint>) {
        binding.propertyEnquiryAddressDropdown.setItems(addresses, addressMapper)
    }

    override fun setUnlistedAddress(address: String) {
        binding.propertyEnquiryAddressTextField.setText(address)
    }

    /**
     * Clears both the manual text and the dropdown selection so neither address source keeps a
     * stale value.
     */
    override fun clearAddress() {
        binding.propertyEnquiryAddressTextField.setText("")
        binding.propertyEnquiryAddressDropdown.clearSelection()
    }

    /**
     * Old errors are cleared before the labels change. For example, optional = true gives both
     * fields their "optional" labels, and false restores the plain address and postcode labels.
     */
    override fun setAddressFieldsOptional(optional: Boolean) {
        binding.propertyEnquiryPostcodeTextField.clearError()
        binding.propertyEnquiryAddressTextField.clearError()

        val addressLabelId = if (optional) R.string.enquiry_address_optional_label else R.string.enquiry_address_label
        binding.propertyEnquiryAddressTextField.setLabel(getString(addressLabelId))

        val postcodeLabelId = if (optional) R.string.enquiry_postcode_optional_label else R.string.generic_postcode
        binding.propertyEnquiryPostcodeTextField.setLabel(getString(postcodeLabelId))
    }

    override fun hideCantFindYourAddress() {
        binding.propertyEnquirySelectAddressFromListText.visibility = View.GONE
    }

    /**
     * Uses the shared countryMapper so the selection matches the items set in setCountryOptions.
     */
    override fun setCountry(country: Country) {
        binding.propertyEnquiryCountryDropdown.setSelection(country, countryMapper)
    }

    override fun setPostcode(postcode: String) {
        binding.propertyEnquiryPostcodeTextField.setText(postcode)
    }

    /**
     * The presenter records the address name before the dropdown shows it as selected.
     */
    override fun setListedAddress(deliveryPoint: DeliveryPoint) {
        presenter.setAddressName(deliveryPoint)
        binding.propertyEnquiryAddressDropdown.setSelection(deliveryPoint, addressMapper)
    }

    /**
     * The footer text is formatted with the branch name first; the terms-of-use and privacy-policy
     * phrases are then linked to their presenter callbacks.
     */
    override fun setFooterText(branchName: String) {
        binding.propertyEnquiryFooterText.text = String.format(getString(R.string.enquiry_footer_text), branchName)

        binding.propertyEnquiryFooterText.setLinkedText(getString(R.string.enquiry_terms_of_use_text)) { presenter.selectTermsOfUse() }
        binding.propertyEnquiryFooterText.setLinkedText(getString(R.string.enquiry_privacy_policy_text)) { presenter.selectPrivacyPolicy() }
    }

    override fun clearMessageText() {
        binding.propertyEnquiryMessageEditText.text.clear()
    }

    /**
     * Finishing after starting the route keeps the enquiry screen off the back stack.
     */
    override fun navigateTo(route: Route) {
        Routes.startActivity(this, route)
        finish()
    }

    /**
     * Links open through the helper whose service is bound between onStart and onStop.
     */
    override fun openUrl(url: String) {
        launchUrl(this, url, customTabActivityHelper)
    }

    /**
     * Form text is read straight from the widgets, while the listed address and country come from
     * the presenter, whose state is not in any widget. Keys are written before the framework saves
     * its own state.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putString(USER_NAME, binding.propertyEnquiryNameTextField.text)
        bundle.putString(USER_EMAIL, binding.propertyEnquiryEmailTextField.text)
        bundle.putString(USER_PHONE, binding.propertyEnquiryPhoneTextField.text)
        bundle.putSerializable(USER_ADDRESS, presenter.getAddressName())
        bundle.putParcelable(USER_COUNTRY_CODE, presenter.currentCountry)
        bundle.putString(USER_POSTCODE, binding.propertyEnquiryPostcodeTextField.text)
        bundle.putString(USER_MANUAL_ADDRESS, binding.propertyEnquiryAddressTextField.text)
        super.onSaveInstanceState(bundle)
    }

    /**
     * Runs after the framework restore. Country and listed address are given to the presenter
     * first, then the postcode, and if a non-empty manual-address string was saved the screen ends in manual
     * address mode.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.propertyEnquiryNameTextField.setText(savedInstanceState.getString(USER_NAME) ?: "")
        binding.propertyEnquiryEmailTextField.setText(savedInstanceState.getString(USER_EMAIL) ?: "")
        binding.propertyEnquiryPhoneTextField.setText(savedInstanceState.getString(USER_PHONE) ?: "")
        binding.propertyEnquiryPostcodeTextField.setText(savedInstanceState.getString(USER_POSTCODE) ?: "")

        savedInstanceState.getParcelable<Country>(USER_COUNTRY_CODE)?.let { presenter.setSelectedCountry(it) }

        // The saved value was written by putSerializable from getAddressName, and it is cast back
        // to DeliveryPoint for the presenter.
        savedInstanceState.getSerializable(USER_ADDRESS)?.let { presenter.selectListedAddress(it as DeliveryPoint) }

        // The postcode is reported to the presenter and written to the field again after that
        // call.
        savedInstanceState.getString(USER_POSTCODE)?.let {
            presenter.setPostcodeField(it)

            binding.propertyEnquiryPostcodeTextField.setText(it)
        }

        savedInstanceState.getString(USER_MANUAL_ADDRESS)?.takeIf { it.isNotEmpty() }?.let {
            binding.propertyEnquiryAddressTextField.setText(it)
            presenter.selectAddressManually()
        }
    }

    /**
     * Makes the online viewing row visible; its listeners were already bound in bindActions.
     */
    override fun showOnlineViewingCheckBox() {
        with(binding.propertyEnquiryDetailsLayout) {
            root.visibility = View.VISIBLE
        }
    }

    /**
     * The listener is removed while isChecked is set, so a presenter-driven change is not echoed
     * back to the presenter, and is then reattached.
     */
    override fun setOnlineViewing(onlineViewing: Boolean) {
        with(binding.propertyEnquiryDetailsLayout.propertyEnquiryOnlineViewingCheckBox) {
            setOnCheckedChangeListener(null)
            isChecked = onlineViewing
            setOnCheckedChangeListener { _, isChecked -> presenter.setOnlineViewing(isChecked) }
        }
    }

    /**
     * Builds one Field per validation error code. The address and message fields get custom error
     * styling, and the rest go through createField.
     */
    private fun configView() {
        val addressTextField = binding.propertyEnquiryAddressTextField
        // On error, the address label turns into the pick-an-address prompt in the error colour.
        // focus() restores the captured label and colour without requesting input focus.
        val addressField = object : Field(addressTextField) {
            // Defaults are captured at construction, before any error has restyled the label.
            val defaultLabel: String = binding.propertyEnquiryAddressTextField.label
            val defaultLabelColor: Int = binding.propertyEnquiryAddressTextField.labelColor
            val errorColor: Int = ContextCompat.getColor(binding.root.context, R.color.kanso_font_coral)

            override fun showError() {
                addressTextField.setError(R.string.enquiry_address_validation_error)

                addressTextField.label = binding.root.context.getString(R.string.enquiry_address_pick_label)
                addressTextField.labelColor = errorColor
            }

            override fun focus() {
                addressTextField.setLabel(defaultLabel)
                addressTextField.labelColor = defaultLabelColor
            }
        }

        val messageEditText: EditText = binding.propertyEnquiryMessageEditText
        // The message error marks the agent label and shows the divider, text and icon.
        // clearMessageError undoes this on the next message edit.
        val messageField = object : Field(messageEditText) {
            val errorColor: Int = ContextCompat.getColor(this@PropertyEnquiryActivity, R.color.kanso_font_coral)

            override fun showError() {
                binding.propertyEnquiryAgentLabel.setTextColor(errorColor)
                binding.propertyEnquiryErrorDivider.visibility = View.VISIBLE
                binding.propertyEnquiryMessageErrorText.visibility = View.VISIBLE
                binding.propertyEnquiryMessageErrorIcon.visibility = View.VISIBLE
                binding.propertyEnquiryAgentLabel.setTextColor(errorColor)
            }

            override fun focus() {
                messageEditText.requestFocus()

                // After focusing, the soft keyboard is asked to open, if the input service is
                // available, so the user can fix the message right away.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                imm?.showSoftInput(messageEditText, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        // Keys must match the error codes the presenter passes to showValidationErrors; any other
        // code is ignored.
        fields = mapOf(
            "COMMENTS_INVALID" to messageField,
            "NAME_REQUIRED" to createField(binding.propertyEnquiryNameTextField, R.string.enquiry_name_validation_error),
            "EMAIL_INVALID" to createField(binding.propertyEnquiryEmailTextField, R.string.enquiry_email_validation_error),
            "TELEPHONE_INVALID" to createField(binding.propertyEnquiryPhoneTextField, R.string.enquiry_phone_validation_error),
            "POSTCODE_INVALID" to
                createField(
                    binding.propertyEnquiryPostcodeTextField,
                    R.string.enquiry_postcode_validation_error,
                    targetView = binding.propertyEnquiryPostcodeTextFieldContainer
                ),
            "ADDRESS_REQUIRED" to addressField
        )

        // The address section starts dimmed and non-editable until the presenter enables it.
        disableAddressSection()
    }

    /**
     * Binds the listeners that exist in both user-details and form modes, unlike bindFormActions.
     */
    private fun bindActions() {
        // Every message edit updates the presenter and removes any message error styling.
        binding.propertyEnquiryMessageEditText.setDoOnTextChanged { message ->
            presenter.setMessage(message)
            clearMessageError()
        }

        // The keyboard is closed before sending so it does not cover the progress view or the
        // error dialog.
        binding.propertyEnquirySendButton.setOnClickListener {
            closeSoftKeyboard()
            presenter.sendEmail()
        }

        binding.propertyEnquiryClearMessageButton.setOnClickListener { presenter.clearMessageText() }

        binding.propertyEnquiryUserDetails.setOnClickListener { presenter.editDetails() }

        with(binding.propertyEnquiryDetailsLayout) {
            // Tapping anywhere on the row clicks the checkbox, which fires the change listener
            // below.
            root.setOnClickListener { propertyEnquiryOnlineViewingCheckBox.performClick() }

            propertyEnquiryOnlineViewingCheckBox.setOnCheckedChangeListener { _, isChecked ->
                presenter.setOnlineViewing(isChecked)
            }
        }
    }

    /**
     * Each form widget reports its value to the presenter. The two address links switch between
     * manual entry and the picker.
     */
    private fun bindFormActions() {
        binding.propertyEnquiryCountryDropdown.setDoOnItemSelected { presenter.setCountryField(it) }
        binding.propertyEnquiryAddressDropdown.setDoOnItemSelected { presenter.selectListedAddress(it) }
        binding.propertyEnquiryNameTextField.setDoOnTextChanged { text -> presenter.setNameField(text) }
        binding.propertyEnquiryEmailTextField.setDoOnTextChanged { text -> presenter.setEmailField(text) }
        binding.propertyEnquiryPhoneTextField.setDoOnTextChanged { text -> presenter.setTelephoneField(text) }
        binding.propertyEnquiryPostcodeTextField.setDoOnTextChanged { text -> presenter.setPostcodeField(text) }
        binding.propertyEnquiryAddressTextField.setDoOnTextChanged { text -> presenter.setAddressField(text) }
        binding.propertyEnquiryCantFindAddressText.setOnClickListener { presenter.selectAddressManually() }
        binding.propertyEnquirySelectAddressFromListText.setOnClickListener { presenter.selectAddressPicker() }
    }

    /**
     * Hides the keyboard only when some view has focus, because its window token is needed.
     */
    private fun closeSoftKeyboard() {
        val view: View? = this.currentFocus
        if (view != null) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Mirrors the message Field's showError, returning the agent label to plum and hiding the
     * divider, text and icon.
     */
    private fun clearMessageError() {
        binding.propertyEnquiryAgentLabel.setTextColor(resources.getColor(R.color.kanso_font_plum))
        binding.propertyEnquiryErrorDivider.visibility = View.GONE
        binding.propertyEnquiryMessageErrorText.visibility = View.GONE
        binding.propertyEnquiryMessageErrorIcon.visibility = View.GONE
    }

    /**
     * targetView defaults to the text field itself. The postcode passes its container instead.
     * Error styling always applies to textField.
     */
    private fun createField(
        textField: TextField,
        @StringRes errorResId: Int,
        targetView: View = textField,
    ): Field = object : Field(targetView) {
        val defaultLabel: String = textField.label
        val defaultLabelColor: Int = textField.labelColor
        val errorColor: Int = ContextCompat.getColor(this@PropertyEnquiryActivity, R.color.kanso_font_coral)

        // The error string is shown both as the field error and as the label, in the error colour.
        override fun showError() {
            textField.setError(errorResId)
            textField.label = getString(errorResId)
            textField.labelColor = errorColor
        }

        // Requests focus and restores the label and colour captured when the Field was built,
        // clearing the error look from showError.
        override fun focus() {
            textField.requestFocus()
            textField.setLabel(defaultLabel)
            textField.labelColor = defaultLabelColor
        }
    }

    /**
     * Links a view to its error and focus behaviour so showValidationErrors can treat all fields
     * the same way.
     */
    @StabilityInferred(parameters = 0)
    abstract class Field(
        val view: View,
    ) {
        abstract fun showError()

        abstract fun focus()
    }

    /**
     * Intent extra key plus the saved-state keys shared by onSaveInstanceState and
     * onRestoreInstanceState.
     */
    companion object {
        private const val EXTRA_PROPERTY_ENQUIRY_INFO = "PROPERTY_ENQUIRY_INFO_EXTRA"
        private const val USER_NAME = "userName"
        private const val USER_PHONE = "userPhone"
        private const val USER_EMAIL = "userEmail"
        private const val USER_ADDRESS = "userAddress"
        private const val USER_COUNTRY_CODE = "userCountryCode"
        private const val USER_POSTCODE = "userPostcode"
        private const val USER_MANUAL_ADDRESS = "userManualAddress"
    }
}
