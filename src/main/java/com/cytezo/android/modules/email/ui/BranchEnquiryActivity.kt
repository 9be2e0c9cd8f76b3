/*
 * Shows an email enquiry form addressed to one branch and hands what the user enters to a
 * presenter, which sends it and calls back through the BranchEnquiryView methods. onCreate
 * inflates the binding, reads the branch from the launching intent, then creates and resumes the
 * presenter before wiring views. The presenter drives prefilling, the logo, address lookups,
 * errors and the final result through those callbacks. Address state lives in propertyAddress and
 * showAddressAsLabel, which are shared by the text watchers, the spinner listener and the
 * validator chain. Every send path builds validators before the form, and the address fallback
 * relies on that order.
 */
package com.cytezo.android.modules.email.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Toast

import com.cytezo.account.commpreferences.domain.PathToConsent
import com.cytezo.android.R
import com.cytezo.android.arch.LocalStore
import com.cytezo.android.arch.validator.AbstractValidator
import com.cytezo.android.arch.validator.EmailValidator
import com.cytezo.android.arch.validator.PostcodeValidator
import com.cytezo.android.arch.validator.TelephoneValidator
import com.cytezo.android.arch.validator.TextRequiredValidator
import com.cytezo.android.arch.validator.ValidationResult
import com.cytezo.android.arch.validator.ValidationRules
import com.cytezo.android.databinding.BranchContactAgentBinding
import com.cytezo.android.modules.address.domain.entity.Address
import com.cytezo.android.modules.address.domain.entity.PropertyAddress
import com.cytezo.android.modules.email.domain.entity.BranchEnquiryForm
import com.cytezo.android.modules.email.presentation.BranchEnquiryPresenter
import com.cytezo.android.modules.email.presentation.BranchEnquiryView
import com.cytezo.android.modules.permissions.ConsumerConsentRoutes
import com.cytezo.android.modules.user.domain.UserFormPreferences
import com.cytezo.android.utils.StringUtil
import com.cytezo.android.utils.exception.SerializationException
import com.cytezo.android.utils.extensions.errorMessage
import com.cytezo.android.utils.helper.view.ImageHelper
import com.cytezo.android.utils.helper.view.createDialog
import com.cytezo.android.utils.setLinkedText
import com.cytezo.android.utils.view.OnSingleTapListener
import com.cytezo.domain.branch.BranchDetails
import com.cytezo.domain.branch.displayName
import com.cytezo.domain.commspreferences.Permission
import com.cytezo.image.api.ImageHandler
import com.cytezo.routes.startActivity
import com.cytezo.ui.customtab.CustomTabLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the fields below before onCreate runs, so they are usable there but not in field
 * initialisers.
 */
@AndroidEntryPoint
class BranchEnquiryActivity : Hilt_BranchEnquiryActivity(), BranchEnquiryView {

  @Inject
  lateinit var localStore: LocalStore

  @Inject
  lateinit var presenterFactory: BranchEnquiryPresenter.Factory

  @Inject
  lateinit var imageHandler: ImageHandler

  @Inject
  lateinit var imageHelper: ImageHelper

  /**
   * Created while the activity is constructed and used only by openUrl.
   */
  private val customTabLauncher = CustomTabLauncher(this)
  private lateinit var binding: BranchContactAgentBinding
  private lateinit var presenter: BranchEnquiryPresenter
  /**
   * Assigned in onCreate. Every title, footer and form-builder step reads it, so it must be set
   * before initialise runs.
   */
  private lateinit var branch: BranchDetails
  /**
   * Set when a saved postcode is prefilled, so the one text change caused by that setText does not
   * start a delivery-point search; the postcode watcher clears it again.
   */
  private var showAddressAsLabel: Boolean = false
  /**
   * Null means no address is held yet. It is filled from saved preferences, a spinner pick, or the
   * Unlisted fallback built during validation.
   */
  private var propertyAddress: PropertyAddress? = null

  companion object {
    const val BRANCH_EXTRA = "branch"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = BranchContactAgentBinding.inflate(layoutInflater)
    setContentView(binding.root)
    setTitle(R.string.email_agent)
    // The intent must carry a BranchDetails under BRANCH_EXTRA; any other value, including null,
    // makes this cast throw.
    branch = getExtra(BRANCH_EXTRA) as BranchDetails

    // The presenter must exist before initialise, because initialiseTitleBar asks it for the
    // branch logo.
    presenter = presenterFactory.create(branch, this).also { it.resume() }
    initialise()
    bind()
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.contact_agent_menu, menu)
    // Returns the superclass result after inflating, instead of forcing true.
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean =
      when (item.itemId) {
        android.R.id.home -> {
          finish()
          true
        }
        R.id.contact_agent_send_email_menu_item -> {
          // Validation runs here first, then the validators are built again and passed to the
          // presenter. Each build calls addressOrUnlisted once more.
          if (validateForm()) sendEmail(getValidators())
          true
        }
        else -> super.onOptionsItemSelected(item)
      }

  override fun onDestroy() {
    // Tears down the presenter before the activity's own destruction.
    presenter.destroy()
    super.onDestroy()
  }

  override fun initialiseUserDetails(userFormPreferences: UserFormPreferences) {
    // Only non-empty preferences overwrite a field, so a null or blank saved value leaves the
    // field untouched.
    try {
      if (!StringUtil.isNullOrEmpty(userFormPreferences.email)) emailText.setText(userFormPreferences.email)
      if (!StringUtil.isNullOrEmpty(userFormPreferences.telephone)) phoneText.setText(userFormPreferences.telephone)
      if (!StringUtil.isNullOrEmpty(userFormPreferences.name)) nameText.setText(userFormPreferences.name)
      if (!StringUtil.isNullOrEmpty(userFormPreferences.postcode)) {
        // Set before setText because setText fires the postcode watcher at once. Without the flag,
        // prefilling would trigger an address search.
        showAddressAsLabel = true
        postcodeText.setText(userFormPreferences.postcode)
      }
      // A saved address appears in the label view and becomes the form's deliveryPoint unless it
      // is replaced later.
      userFormPreferences.propertyAddress?.also {
        addressTextView.text = it.displayName
        propertyAddress = it
      }
      // Enter-to-send is wired only for email, phone and name, not for postcode or message.
      initialiseOnEditorActionListener(emailText)
      initialiseOnEditorActionListener(phoneText)
      initialiseOnEditorActionListener(nameText)
      // Runs after prefilling so focus lands on the first field still empty.
      initialiseFocus()
    } catch (e: SerializationException) {
      throw RuntimeException(e)
    }
  }

  override fun showInvalidPostCodeError() {
    showErrorMessageAlertDialog(getString(R.string.enquiry_postcode_validation_error))
  }

  override fun showEmailSentMessage() {
    Toast.makeText(this, R.string.contact_agent_email_sent, Toast.LENGTH_SHORT).show()
    // The screen closes right after the confirmation toast.
    finish()
  }

  override fun showErrorMessage(error: Throwable) {
    // Skips the dialog when the activity is already finishing. Confirming the dialog closes the
    // screen.
    if (!isFinishing) {
      val dialog =
          createDialog(
              getString(R.string.error_title),
              errorMessage(error),
              onPositive = {
                finish()
              })
      dialog.show()
    }
  }

  override fun showValidationError(message: String) {
    showErrorMessageAlertDialog(message)
  }

  override fun showConnectivityError() {
    showErrorMessageAlertDialog(getString(R.string.connection_error))
  }

  override fun showPermissionsView(branchName: String?, permissions: List<Permission>) {
    startActivity(
      ConsumerConsentRoutes.createConfirmConsentRoute(
        pathToConsent = PathToConsent.BRANCH_EMAIL_LEAD,
        currentPermissions = permissions,
        branchName = branchName
      )
    )
    // Finishing here means leaving the consent screen returns past this form, not to it.
    finish()
  }

  override fun showLoading() {
    binding.progressBar.visibility = View.VISIBLE
  }

  override fun hideLoading() {
    binding.progressBar.visibility = View.GONE
  }

  override fun openUrl(url: String) {
    customTabLauncher.launchUrl(url)
  }

  override fun addressLoaded(address: Address) {
    handleAddressPickerResult(address)
  }

  override fun addressLoadingError(message: String?) {
    handleAddressPickerFailure(message)
  }

  override fun showBranchLogo(url: String) {
    imageHandler.renderWithoutPlaceholderAndAdjustment(
        url = url,
        imageView = binding.branchTitle.branchLogoImage
    )
    // The view is made visible after the render request, so the logo shows even if hideBranchLogo
    // hid it earlier.
    binding.branchTitle.branchLogoImage.visibility = View.VISIBLE
  }

  override fun hideBranchLogo() {
    imageHelper.hideImage(binding.branchTitle.branchLogoImage)
  }

  private fun handleAddressPickerResult(result: Address) {
    // The spinner lists the addresses returned by the delivery-point search, and its selection
    // listener casts each item back to PropertyAddress.
    viewHelper.initialiseSpinnerWithAnyObject(
        this,
        result.propertyAddresses,
        addressSpinner,
        R.layout.ellipsize_spinner_dropdown_item
    )
    addressLayoutWithSpinner.visibility = View.VISIBLE
    addressLayout.visibility = View.GONE
    addressLayoutWithEditText.visibility = View.GONE
    // Clears any earlier choice. Until the spinner reports a selection, validation falls back to
    // the typed address.
    propertyAddress = null
  }

  private fun handleAddressPickerFailure(errorMessage: String?) {
    // A null message becomes an empty dialog body.
    showErrorMessageAlertDialog(errorMessage.orEmpty())
  }

  private fun bind() {
    postcodeText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      // Every postcode edit runs the check, including edits made through setText.
      override fun afterTextChanged(s: Editable?) = checkAndGetDeliveryPoints()
    })

    addressEditText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      override fun afterTextChanged(s: Editable?) {
        // Only a typed Unlisted address is dropped, so the next validation rebuilds it from the
        // new text. A listed pick survives edits to this field.
        if (propertyAddress is PropertyAddress.Unlisted) propertyAddress = null
      }
    })

    addressSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        propertyAddress = addressSpinner.selectedItem as PropertyAddress
      }

      override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    cantFindAddress.setOnClickListener { onCantFindAddressClicked() }
    notYourAddress.setOnClickListener { onNotYourAddressClicked() }
    showAddressPicker.setOnClickListener { getDeliveryPoints() }
  }

  private fun checkAndGetDeliveryPoints() {
    // A partial postcode that fails PostcodeValidator starts no search. After a prefill, the first
    // change is skipped and the flag is reset, so the next edit searches normally.
    if (!showAddressAsLabel) {
      val validationRules = ValidationRules(PostcodeValidator(this, postcode))
      if (validationRules.validateAll().isEmpty()) {
        getDeliveryPoints()
      }
    } else {
      showAddressAsLabel = false
    }
  }

  private fun getDeliveryPoints() {
    // Uses the trimmed postcode.
    presenter.searchForDeliveryPoints(postcode)
  }

  private fun initialise() {
    initialiseToAgentText(toAgent)
    initialiseSendButtons()
    initialiseTitleBar()
  }

  private fun initialiseSendButtons() {
    sendButton.setOnClickListener(object : OnSingleTapListener() {
      // The button path skips validateForm and leaves validation to the validators passed to the
      // presenter. Repeated taps are handled by OnSingleTapListener.
      override fun onSingleTap(view: View) = sendEmail(getValidators())
    })
  }

  private fun sendEmail(validators: Array<AbstractValidator>) {
    // getValidators is evaluated as this method's argument before the builder is made, so
    // propertyAddress is already filled when deliveryPoint reads it.
    val enquiryFormBuilder = getEnquiryFormBuilder(name, email, comment, telephone, postcode)
    presenter.sendEmail(enquiryFormBuilder, validators)
  }

  private fun initialiseToAgentText(branchDisplayName: String) {
    toAgentText.text = branchDisplayName
  }

  private fun onNotYourAddressClicked() {
    getDeliveryPoints()
  }

  private fun onCantFindAddressClicked() {
    // With the picked address cleared, the next validation wraps the typed text as Unlisted.
    propertyAddress = null
    addressLayoutWithSpinner.visibility = View.GONE
    addressLayoutWithEditText.visibility = View.VISIBLE
  }

  private fun initialiseFocus() {
    // Postcode is not checked. If all four fields are filled, focus is not requested.
    when {
      name.isEmpty() -> nameText.requestFocus()
      email.isEmpty() -> emailText.requestFocus()
      telephone.isEmpty() -> phoneText.requestFocus()
      comment.isEmpty() -> messageText.requestFocus()
    }
  }

  private fun initialiseTitleBar() {
    binding.branchTitle.brandName.text = branch.brandName
    binding.branchTitle.branchName.text = branch.name
    loadBrandPlusImage()
  }

  private fun loadBrandPlusImage() {
    // The presenter decides whether to call showBranchLogo or hideBranchLogo for this URL.
    presenter.setBranchLogo(url = branch.largeBranchLogoUrl)
  }

  private fun getValidators(): Array<AbstractValidator> {
    // Builds a fresh array from the current field values on every call. The last entry has the
    // side effect of setting propertyAddress.
    return arrayOf(
        TextRequiredValidator(name, nameValidationError),
        EmailValidator(email, emailValidationError),
        TelephoneValidator(phoneText.text.toString(), phoneValidationError),
        PostcodeValidator(this, postcode),
        TextRequiredValidator(addressOrUnlisted(), addressValidationError)
    )
  }

  /**
   * Returns the unbuilt Builder, so the presenter can finish building it after running the
   * validators.
   */
  private fun getEnquiryFormBuilder(
    name: String,
    email: String,
    message: String,
    telephoneNo: String,
    postcode: String
  ) =
      BranchEnquiryForm
          .Builder()
          .name(name)
          .email(email)
          .comments(message)
          .telephone(telephoneNo)
          .postcode(postcode)
          .branchId(branch.identifier)
          .deliveryPoint(propertyAddress)

  private fun validateForm(): Boolean {
    // Runs all the validators and joins their messages into one dialog, instead of stopping at the
    // first failure.
    val errors: List<ValidationResult> = ValidationRules(*getValidators()).validateAll()
    if (errors.isEmpty()) {
      return true
    }
    showErrorMessageAlertDialog(ValidationRules.getErrorMessage(errors))
    return false
  }

  private fun initialiseOnEditorActionListener(editText: EditText) {
    editText.setOnEditorActionListener { _, _, event ->
      if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
        hideKeyboard()
        if (validateForm()) sendEmail(getValidators())
      }
      // Returning false lets the default editor action still run.
      false
    }
  }

  private fun showErrorMessageAlertDialog(errorMessage: String) {
    val title = getString(R.string.validation_error_dialog_title)
    // Used for both validation and network errors, always with the validation title.
    val dialog = createDialog(title, errorMessage)
    dialog.show()
  }

  override fun setFooterText(branchName: String) {
    binding.branchContactForm.contactAgentTermsText.apply {
      // The footer string is formatted with the branch name. Its terms and privacy phrases then
      // become links that call back into the presenter.
      text = getString(R.string.enquiry_footer_text).format(branchName)
      setLinkedText(getString(R.string.enquiry_terms_of_use_text)) {
        presenter.selectTermsOfUse()
      }
      setLinkedText(getString(R.string.enquiry_privacy_policy_text)) {
        presenter.selectPrivacyPolicy()
      }
    }
  }

  // Falls back to the typed-in address when no listed address was picked
  private fun addressOrUnlisted(): String {
    // Side effect: when no listed address is held, this stores the typed text as an Unlisted
    // address. getValidators runs before getEnquiryFormBuilder in every send path, so the form's
    // deliveryPoint picks it up. Once set, it is reused until handleAddressPickerResult,
    // onCantFindAddressClicked or an edit of the typed address clears it.
    if (propertyAddress == null) {
      // Trimming characters up to ' ' removes spaces and control characters at both ends. An empty
      // field still yields an Unlisted value.
      val addressInputText = addressEditText.text.toString().trim { it <= ' ' }
      propertyAddress = PropertyAddress.Unlisted(addressInputText)
    }

    // The required-text validator checks this display name, whether it comes from a listed or an
    // unlisted address.
    return propertyAddress?.displayName.orEmpty()
  }

  /**
   * These getters read resources and view text on every access, so validators and the form always
   * see the current input.
   */
  private val addressValidationError: String get() = getString(R.string.address_validation_error)
  private val emailValidationError: String get() = getString(R.string.email_validation_error)
  private val nameValidationError: String get() = getString(R.string.name_validation_error)
  private val phoneValidationError: String get() = getString(R.string.phone_validation_error)
  /**
   * Example: a message of "  Hello\n" is read as "Hello".
   */
  private val comment: String get() = messageText.text.toString().trim { it <= ' ' }
  private val email: String get() = emailText.text.toString().trim { it <= ' ' }
  private val name: String get() = nameText.text.toString().trim { it <= ' ' }
  private val postcode: String get() = postcodeText.text.toString().trim { it <= ' ' }
  private val telephone: String get() = phoneText.text.toString().trim { it <= ' ' }
  private val toAgent: String get() = branch.displayName()

  /**
   * Each view accessor goes through the binding, so it is valid only after onCreate assigns it.
   */
  private val contactForm get() = binding.branchContactForm
  private val addressLayout get() = contactForm.contactAgentFormAddress.root
  private val addressLayoutWithEditText get() = contactForm.contactAgentFormAddressWithEditText.contactAgentAddressLayoutWithEdittext
  private val addressLayoutWithSpinner get() = contactForm.contactAgentFormAddressWithSpinner.root
  private val addressEditText get() = contactForm.contactAgentFormAddressWithEditText.contactAgentAddressText
  private val addressTextView get() = contactForm.contactAgentFormAddress.addressText
  private val addressSpinner get() = contactForm.contactAgentFormAddressWithSpinner.addressSpinner
  private val cantFindAddress get() = contactForm.contactAgentFormAddressWithSpinner.cantFindAddress
  private val emailText get() = contactForm.contactAgentFormEmail.contactAgentEmailText
  private val messageText get() = contactForm.contactAgentFormMessage.contactAgentMessageText
  private val nameText get() = contactForm.contactAgentFormName.contactAgentNameText
  private val phoneText get() = contactForm.contactAgentFormPhone.contactAgentPhoneText
  private val postcodeText get() = contactForm.contactAgentFormPostcode.contactAgentPostcodeText
  private val sendButton get() = contactForm.contactAgentFormButtons.contactAgentSendButton
  private val showAddressPicker get() = contactForm.contactAgentFormAddressWithEditText.showAddressPicker
  private val notYourAddress get() = contactForm.contactAgentFormAddress.notYourAddress
  private val toAgentText get() = contactForm.contactAgentTo.contactAgentToField
}
