/*
 * Hosts the screen where a user turns a property search into a saved search, with or without an
 * alert. The activity reads the search criteria from its launching intent, builds a presenter from
 * them and hands every user action to that presenter. The presenter calls back through the view
 * interface to show or hide controls, dialogs and errors, or to finish the activity with a result.
 * Setup must run in order: bind the layout, create the presenter, then initialise the layout and
 * bind listeners, because both of those call the presenter.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import com.cytezo.android.R
import com.cytezo.android.activity.base.NavigableFragmentActivity
import com.cytezo.android.databinding.CreatePropertyAlertBinding
import com.cytezo.domain.auth.AuthContext
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.android.modules.savedsearch.domain.entity.SavedSearchParams
import com.cytezo.android.modules.savedsearch.presentation.presenter.CreateSavedSearchPresenter
import com.cytezo.android.modules.savedsearch.presentation.view.CreateSavedSearchView
import com.cytezo.android.modules.user.presentation.UserAccountRoutes
import com.cytezo.android.utils.extensions.getComponent
import com.cytezo.android.utils.extensions.onValueChanged
import com.cytezo.android.utils.formatter.PropertyDescriptionFormatter
import com.cytezo.android.utils.helper.myrightmove.MyRightmoveErrorMessageHelper
import com.cytezo.android.utils.helper.navigation.NavigationHelper
import com.cytezo.android.utils.helper.view.createDialog
import com.cytezo.routes.Routes
import javax.inject.Inject

/**
 * Acts as the passive view for the presenter and holds no saved-search state of its own beyond
 * which dialog is on screen.
 */
class CreatePropertyAlertActivity : NavigableFragmentActivity(), CreateSavedSearchView {

    @Inject lateinit var presenterFactory: CreateSavedSearchPresenter.Factory
    @Inject lateinit var errorMessageHelper: MyRightmoveErrorMessageHelper
    @Inject lateinit var authContext: AuthContext
    @Inject lateinit var navigationHelper: NavigationHelper
    @Inject lateinit var descriptionFormatter: PropertyDescriptionFormatter

    private lateinit var binding: CreatePropertyAlertBinding
    private lateinit var presenter: CreateSavedSearchPresenter
    /**
     * Holds the last dialog shown through the sign-in prompt or the private createDialog, so
     * hideDialog and onDestroy dismiss that one.
     */
    private lateinit var dialog: AlertDialog

    override fun inject() {
        getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CreatePropertyAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Fails fast with an exception when the caller omits the criteria, because the presenter
        // and the description need them.
        val searchCriteria =
            requireNotNull(intent.getParcelableExtra<PropertySearchCriteria>("SEARCH_CRITERIA_EXTRA"))

        // The presenter must exist before initialiseLayout and bindActions, since both call into
        // it.
        presenter = presenterFactory.create(this, searchCriteria)

        initialiseLayout(searchCriteria)

        bindActions()
    }

    override fun onResume() {
        super.onResume()

        // Passes the current sign-in state on every resume, so the presenter sees the new state
        // after the user returns from the sign-in screen.
        presenter.resume(authContext.isUserAuthenticated)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The presenter is told about up navigation, but the event still goes to the
            // superclass, which handles the back action.
            presenter.navigatedBack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Dismisses the tracked dialog so it is not left attached to a destroyed window, and then
        // releases the presenter.
        dialog.dismiss()
        presenter.destroy()

        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the codes are forwarded and the returned intent is ignored; the presenter decides
        // what a sign-in result started by launchSignIn means.
        presenter.activityResult(requestCode = requestCode, resultCode = resultCode)
    }

    override fun launchSignIn() {
        // Opens sign-in for a result under request code 1001, which then reaches the presenter
        // through onActivityResult.
        Routes.startActivityForResult(
            this,
            UserAccountRoutes.createSignInRoute(),
            1001,
        )
    }

    override fun showSignInDialog() {
        val message = getString(R.string.saved_search_auth_error_message)
        val positiveButton = getString(R.string.generic_sign_in)
        val negativeButton = getString(R.string.cancel)

        // The named arguments select the imported createDialog helper, not the private
        // two-argument one below, so the field has to be set by hand after showing.
        val dialog = createDialog(
            message = message,
            positiveButton = positiveButton,
            negativeButton = negativeButton,
            positiveFunction = { presenter.navigateToSignIn() },
        )
        dialog.show()
        this.dialog = dialog
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun setFrequencyText(text: String) {
        binding.propertyAlertFrequency.alertFrequencyText.text = text
    }

    /**
     * Keeps the switch, the inline save button and the frequency layout consistent when the
     * presenter turns alerts on.
     */
    override fun showAlertControls() {
        with(binding.propertyAlertCriteria) {
            alertFrequencySettingsSwitch.isChecked = true
            saveSearchButton.visibility = View.GONE
        }
        binding.createAlertFrequencySettingsLayout.visibility = View.VISIBLE
    }

    override fun hideAlertControls() {
        with(binding.propertyAlertCriteria) {
            alertFrequencySettingsSwitch.isChecked = false
            saveSearchButton.visibility = View.VISIBLE
        }
        binding.createAlertFrequencySettingsLayout.visibility = View.GONE
    }

    override fun showSearchSavedMessage(savedSearchParams: SavedSearchParams) {
        val data = Intent().apply {
            putExtra("SAVED_SEARCH_PARAMS_EXTRA", savedSearchParams)
        }

        // Returns the saved search to the caller under result code 10; an already-saved search
        // finishes with code 11 and no data.
        setResult(10, data)
        finish()
    }

    override fun showSearchAlreadySavedMessage() {
        setResult(11)
        finish()
    }

    override fun close() {
        finish()
    }

    override fun hideDialog() {
        dialog.dismiss()
    }

    override fun showKeywordWarning() {
        binding.propertyAlertCriteria.keywordsWarning.visibility = View.VISIBLE
    }

    override fun showError(error: Throwable) {
        // A null exception message falls back to the generic error string, and it is wrapped in a
        // list because the helper formats a list of messages.
        val errors = listOf(error.message ?: getString(R.string.error))
        val errorTitle = getString(R.string.saved_searches_creating_error_title)
        val errorMessage = errorMessageHelper.getDisplayErrorMessage(errors)

        createDialog(errorTitle, errorMessage).show()
    }

    override fun showConnectivityError() {
        val errorTitle = getString(R.string.saved_searches_creating_error_title)
        val errorMessage = getString(R.string.saved_searches_no_network_connectivity_error_message)

        createDialog(errorTitle, errorMessage).show()
    }

    private fun initialiseLayout(searchCriteria: PropertySearchCriteria) {
        // Starts with an empty dialog so the lateinit field is always set, letting hideDialog and
        // onDestroy dismiss it even when nothing was shown.
        dialog = AlertDialog.Builder(this).create()

        title = getString(R.string.property_alert_title)

        binding.propertyAlertCriteria.alertDescriptionText.text =
            descriptionFormatter.descriptionFor(searchCriteria)

        // The presenter decides from the keywords whether to warn, and calls back
        // showKeywordWarning if it does.
        presenter.initialiseKeywordsWarning(searchCriteria.filters.keywords)
    }

    private fun bindActions() {
        binding.propertyAlertCriteria
            .alertFrequencySettingsSwitch
            .setOnCheckedChangeListener { _, isChecked ->
                binding.createAlertFrequencySettingsLayout.visibility =
                    if (isChecked) View.VISIBLE else View.GONE
                binding.propertyAlertCriteria.saveSearchButton.visibility =
                    if (isChecked) View.GONE else View.VISIBLE
            }

        // Switch changes are routed to the presenter, which answers with showAlertControls or
        // hideAlertControls.
        binding.propertyAlertCriteria
            .alertFrequencySettingsSwitch
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) presenter.enableAlertsControls() else presenter.disableAlertsControls()
            }

        // Each button passes its own label to the presenter, read through the getText extension
        // below.
        binding.createAlertButton.setOnClickListener { presenter.createAlert(it.getText()) }

        binding.saveSearchOnlyButton.setOnClickListener { presenter.createSavedSearchOnly(it.getText()) }

        binding.propertyAlertCriteria.saveSearchButton
            .setOnClickListener { presenter.createSavedSearchOnly(it.getText()) }

        // Every seek bar change is sent to the presenter, which replies with the text for
        // setFrequencyText.
        binding.createAlertFrequencySeekBar.onValueChanged { presenter.selectFrequency(it) }
    }

    private fun createDialog(
        title: String,
        message: String,
    ): AlertDialog {
        // Assigns the new dialog to the shared field before returning it, so error dialogs are
        // also dismissed in onDestroy or hideDialog.
        dialog = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(R.string.ok, defaultDialogOnClickListener)
            .create()
        return dialog
    }

    // Button label as a string; views that are not buttons give "null".
    private fun View.getText() = (this as? Button)?.text.toString()
}
