/*
 * Runs a brochure enquiry form as a passive view: the presenter decides what to show and calls
 * back through the BrochureEnquiryView methods, while this activity only renders the form and
 * forwards user input. onCreate reads the enquiry info and brochure URL from the launching intent
 * and builds the presenter from the injected factories. It then links the four text fields to the
 * presenter and sets up the buttons. Error dialogs are drawn by a Compose view that watches
 * dialogModelState. If an intent extra is missing, onCreate stops early and the presenter is never
 * assigned, so later callbacks must check that it exists.
 */
package com.cytezo.android.modules.email.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.cytezo.android.R
import com.cytezo.android.databinding.ActivityBrochureEnquiryBinding
import com.cytezo.android.modules.brochure.domain.track.BrochureTracker
import com.cytezo.android.modules.brochure.domain.track.SkipBrochureFormSource
import com.cytezo.android.modules.email.presentation.BrochureEnquiryInfo
import com.cytezo.android.modules.email.presentation.BrochureEnquiryPresenter
import com.cytezo.android.modules.email.presentation.BrochureEnquiryView
import com.cytezo.android.modules.property.toAnalyticsProperty
import com.cytezo.android.utils.extensions.makeToast
import com.cytezo.android.utils.logging.Logger
import com.cytezo.android.utils.setLinkedText
import com.cytezo.ui.AlertDialogCompatConfig
import com.cytezo.ui.RmAlertDialogCompat
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui.support.applySystemWindowInsetPadding
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import javax.inject.Inject

@AndroidEntryPoint
class BrochureEnquiryActivity : BrochureEnquiryView, Hilt_BrochureEnquiryActivity() {

    private lateinit var presenter: BrochureEnquiryPresenter
    private lateinit var binding: ActivityBrochureEnquiryBinding
    private val customTabLauncher = CustomTabLauncher(context = this)
    /**
     * Null means no dialog is shown. The show*Error methods set a config here, and dismissing the
     * dialog sets it back to null.
     */
    private var dialogModelState: MutableState<AlertDialogCompatConfig?> = mutableStateOf(null)

    @Inject
    lateinit var factory: BrochureEnquiryPresenter.Factory

    @Inject
    lateinit var brochureTrackerFactory: BrochureTracker.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrochureEnquiryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        enableEdgeToEdgeSupport()
        binding.root.applySystemWindowInsetPadding()
        // This Compose content redraws whenever dialogModelState changes, so assigning a config is
        // all it takes to show a dialog.
        binding.alertDialogView.setContent {
            RmTheme {
                dialogModelState.value?.let {
                    RmAlertDialogCompat(config = it) { dialogModelState.value = null }
                }
            }
        }
        // If this extra or the URL is missing, the error is logged and onCreate returns. The
        // presenter, field bindings, button listeners and keypad setup are then all skipped.
        val brochureEnquiryInfo = intent.getParcelableExtra<BrochureEnquiryInfo>("BROCHURE_ENQUIRY_INFO_EXTRA") ?: run {
            Logger.exception("BrochureEnquiryInfo was null")
            return
        }

        val brochureUrl = intent.getStringExtra("BROCHURE_ENQUIRY_URL") ?: run {
            Logger.exception("BrochureUrl was null")
            return
        }

        // The tracker is made for this one enquiry, using the analytics property converted from
        // the enquiry's analyticsInfo.
        presenter = factory.create(
            view = this,
            brochureEnquiryInfo = brochureEnquiryInfo,
            brochureTracker = brochureTrackerFactory.create(brochureEnquiryInfo.analyticsInfo.toAnalyticsProperty()),
            brochureUrl = brochureUrl
        )
        // This runs before bindFormFields. Any values the presenter writes into the fields during
        // resume are therefore not sent back through doOnTextChanged, because those callbacks are
        // not attached yet.
        presenter.resume()

        bindFormFields()

        binding.brochureEnquiryContinueToBrochureButton.setOnClickListener {
            // Validation runs first so that every field reports its result through
            // doOnValidityCheck before the lead request is sent.
            doValidityCheck()
            presenter.sendLeadFormRequest()
        }
        binding.brochureEnquirySkipToBrochureButton.setOnClickListener {
            presenter.skipToBrochure(SkipBrochureFormSource.SKIP_TO_BROCHURE_BUTTON)
        }

        configKeypad()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter can be unassigned when onCreate returned early because an intent extra was
        // missing.
        if (::presenter.isInitialized) presenter.destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's close icon is handled as a skip, with X_BUTTON recorded as the
                // source.
                presenter.skipToBrochure(SkipBrochureFormSource.X_BUTTON)
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed() {
        // The skip is reported before super.onBackPressed, because the default back handling may
        // close the activity.
        if (::presenter.isInitialized) presenter.skipToBrochure(SkipBrochureFormSource.DEVICE_BACK_BUTTON)
        super.onBackPressed()
    }

    override fun setBrochureEnquiryTitle(branchName: String) {
        // The branch name fills the placeholder in the title resource string.
        binding.brochureEnquiryTitle.text = String.format(getString(R.string.brochure_enquiry_title), branchName)
    }

    override fun setFooterText(branchName: String) {
        binding.brochureEnquiryFooterText.apply {
            text = String.format(getString(R.string.enquiry_footer_text), branchName)
            // Each setLinkedText call pairs a phrase from resources with a presenter callback.
            // Opening the terms or privacy page goes through the presenter, not straight to a URL.
            setLinkedText(getString(R.string.enquiry_terms_of_use_text)) {
                presenter.selectTermsOfUse()
            }
            setLinkedText(getString(R.string.enquiry_privacy_policy_text)) {
                presenter.selectPrivacyPolicy()
            }
        }
    }

    override fun openUrl(url: String) {
        customTabLauncher.launchUrl(url)
    }

    override fun showLoading() {
        // Loading and content take turns: the progress bar shows while the scrolling form is
        // hidden, and hideLoading does the reverse.
        binding.brochureFormProgressBar.visibility = View.VISIBLE
        binding.brochureLeadScroll.visibility = View.GONE
    }

    override fun hideLoading() {
        binding.brochureFormProgressBar.visibility = View.GONE
        binding.brochureLeadScroll.visibility = View.VISIBLE
    }

    override fun showApiError() {
        // This error dialog has only an OK button and no follow-up action.
        dialogModelState.value = AlertDialogCompatConfig(
            title = Objects.requireNonNull(getString(R.string.brochure_api_error_title)),
            message = Objects.requireNonNull(getString(R.string.brochure_api_error_body)),
            positiveButtonText = Objects.requireNonNull(getString(R.string.ok))
        )
    }

    override fun showConnectivityError() {
        // Retry repeats the same validate-then-send sequence as the continue button, so the field
        // values are checked again before resending.
        dialogModelState.value = AlertDialogCompatConfig(
            title = Objects.requireNonNull(getString(R.string.brochure_connectivity_error_title)),
            message = Objects.requireNonNull(getString(R.string.brochure_connectivity_error_body)),
            positiveButtonText = Objects.requireNonNull(getString(R.string.retry)),
            negativeButtonText = getString(com.cytezo.ui.R.string.cancel),
            doOnPositiveAction = {
                doValidityCheck()
                presenter.sendLeadFormRequest()
            }
        )
    }

    /**
     * The success toast is shown before finish, so it stays visible after the activity closes.
     */
    override fun closeFormWithMessage() {
        makeToast(getString(R.string.brochure_lead_success_message), Toast.LENGTH_LONG)
        finish()
    }

    override fun setFirstName(firstName: String) {
        binding.brochureEnquiryFirstNameTextField.setText(firstName)
    }

    override fun setLastName(lastName: String) {
        binding.brochureEnquiryLastNameTextField.setText(lastName)
    }

    override fun setEmail(email: String) {
        binding.brochureEnquiryEmailTextField.setText(email)
    }

    override fun setTelephone(telephoneNumber: String) {
        binding.brochureEnquiryPhoneTextField.setText(telephoneNumber)
    }

    override fun closeForm() {
        finish()
    }

    override fun launchBrochure(url: String) {
        // The URL is handed to whichever app handles ACTION_VIEW. This method does not finish the
        // activity; closing is left to closeForm.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun setToolbar() {
        setSupportActionBar(binding.brochureEnquiryToolbar)
        this.supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_close)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    /**
     * Text callbacks pass each change to the presenter, and validity callbacks pass each field's
     * check result. Both read the presenter, so they must be attached only after it is created.
     */
    private fun bindFormFields() {
        binding.brochureEnquiryFirstNameTextField.doOnTextChanged = { s ->
            presenter.setFirstName(s)
        }
        binding.brochureEnquiryLastNameTextField.doOnTextChanged = { s ->
            presenter.setLastName(s)
        }
        binding.brochureEnquiryEmailTextField.doOnTextChanged = { s ->
            presenter.setEmail(s)
        }
        binding.brochureEnquiryPhoneTextField.doOnTextChanged = { s ->
            presenter.setTelephone(s)
        }

        binding.brochureEnquiryFirstNameTextField.doOnValidityCheck = { result ->
            presenter.setFirstNameValid(result)
        }
        binding.brochureEnquiryLastNameTextField.doOnValidityCheck = { result ->
            presenter.setLastNameValid(result)
        }
        binding.brochureEnquiryEmailTextField.doOnValidityCheck = { result ->
            presenter.setEmailValid(result)
        }
        binding.brochureEnquiryPhoneTextField.doOnValidityCheck = { result ->
            presenter.setTelephoneValid(result)
        }
    }

    private fun doValidityCheck() {
        binding.brochureEnquiryFirstNameTextField.checkValidity()
        binding.brochureEnquiryLastNameTextField.checkValidity()
        binding.brochureEnquiryEmailTextField.checkValidity()
        binding.brochureEnquiryPhoneTextField.checkValidity()
    }

    private fun configKeypad() {
        // The phone field is given no IME action button.
        binding.brochureEnquiryPhoneTextField.setKeypadActionButton(EditorInfo.IME_ACTION_NONE)
    }
}
