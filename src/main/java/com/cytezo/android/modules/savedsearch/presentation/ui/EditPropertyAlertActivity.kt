/*
 * Lets the user edit one saved search's alert: it reads the saved-search params and the search
 * criteria from the launching intent, builds a presenter from them, and forwards each user action
 * (slider, switch, update, disable, delete) to that presenter. The presenter answers through the
 * view methods below, which toggle controls, show loading, show error dialogs or finish with a
 * result code. The presenter is created in onCreate before initialiseLayout and bindActions, since
 * both call it. Resume and destroy are passed on from the activity lifecycle.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.cytezo.android.R
import com.cytezo.android.activity.base.NavigableFragmentActivity
import com.cytezo.android.arch.LocalStore
import com.cytezo.android.databinding.EditPropertyAlertBinding
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.android.modules.savedsearch.domain.entity.SavedSearchParams
import com.cytezo.android.modules.savedsearch.presentation.presenter.EditSavedSearchPresenter
import com.cytezo.android.modules.savedsearch.presentation.view.EditSavedSearchView
import com.cytezo.android.utils.extensions.getComponent
import com.cytezo.android.utils.extensions.onValueChanged
import com.cytezo.android.utils.formatter.PropertyDescriptionFormatter
import com.cytezo.android.utils.helper.view.createDialog
import com.cytezo.routes.Route
import com.cytezo.routes.Routes

@StabilityInferred(parameters = 0)
class EditPropertyAlertActivity : NavigableFragmentActivity(), EditSavedSearchView {

    /**
     * These three are filled by inject() through the component and must be set before onCreate
     * reaches the presenter factory, or lateinit access throws.
     */
    lateinit var descriptionFormatter: PropertyDescriptionFormatter
    lateinit var localStore: LocalStore
    lateinit var presenterFactory: EditSavedSearchPresenter.Factory

    private lateinit var binding: EditPropertyAlertBinding
    private lateinit var presenter: EditSavedSearchPresenter
    /**
     * Holds only the last dialog built by the private createDialog; the delete confirmation and
     * the sign-in dialog are never stored here.
     */
    private var dialog: AlertDialog? = null

    override fun inject() {
        getComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditPropertyAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // requireNotNull throws if either extra is absent, so the screen cannot open without both;
        // an extra of the wrong type fails earlier, at the cast.
        val savedSearchParams =
            requireNotNull(intent.getParcelableExtra("SAVED_SEARCH_PARAMS_EXTRA") as SavedSearchParams?)
        val criteria =
            requireNotNull(intent.getParcelableExtra("SEARCH_CRITERIA_EXTRA") as PropertySearchCriteria?)

        // Only the channel of the criteria reaches the presenter; the full criteria is used here
        // just for the description text and the keyword check.
        presenter = presenterFactory.create(this, savedSearchParams, criteria.channel)

        initialiseLayout(criteria)
        bindActions()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The presenter is told about the home press, but the item still falls through to super,
        // so the base class's own handling runs too.
        if (item.itemId == android.R.id.home) {
            presenter.navigatedBack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The stored error dialog is dismissed before super.onDestroy so it does not outlive the
        // window; the presenter is torn down last.
        dialog?.dismiss()
        super.onDestroy()
        presenter.destroy()
    }

    private fun initialiseLayout(searchCriteria: PropertySearchCriteria) {
        setTitle(getString(R.string.property_alert_title))
        binding.propertyAlertCriteria.alertDescriptionText.text =
            descriptionFormatter.descriptionFor(searchCriteria)
        // The presenter decides from the keywords whether to call showKeywordsWarning.
        presenter.handleKeywordWarning(searchCriteria.filters.keywords)
    }

    private fun bindActions() {
        binding.editAlertButton.setOnClickListener {
            // The button's current label is passed along as the action's argument, as are the
            // labels in the other button handlers.
            presenter.updateAlertFrequency(binding.editAlertButton.text.toString())
        }

        binding.propertyAlertCriteria.saveSearchButton.setOnClickListener {
            presenter.disableAlerts(binding.propertyAlertCriteria.saveSearchButton.text.toString())
        }

        binding.editAlertFrequencySeekBar.onValueChanged { presenter.selectFrequency(it) }

        // setOnCheckedChangeListener also fires when showAlertControls or hideAlertControls change
        // isChecked in code, so those calls loop back into enable/disableAlertsControls.
        binding.propertyAlertCriteria.alertFrequencySettingsSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                presenter.enableAlertsControls()
            } else {
                presenter.disableAlertsControls()
            }
        }
        binding.deleteSearchButton.setOnClickListener {
            // The confirmation cannot be cancelled by tapping outside; only Yes triggers the
            // delete, and No just closes the dialog.
            AlertDialog.Builder(this)
                .setMessage(R.string.saved_searches_alerts_unsave_confirm_message)
                .setCancelable(false)
                .setPositiveButton(R.string.yes) { _, _ ->
                    presenter.deleteSavedSearch(binding.deleteSearchButton.text.toString())
                }
                .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    override fun setFrequencySlider(frequency: Int) {
        binding.editAlertFrequencySeekBar.progress = frequency
    }

    override fun setFrequencyText(text: String) {
        binding.propertyAlertFrequency.alertFrequencyText.text = text
    }

    override fun showAlertControls() {
        // Switch on, frequency settings shown and save button hidden; hideAlertControls below is
        // the exact inverse.
        binding.propertyAlertCriteria.alertFrequencySettingsSwitch.isChecked = true
        binding.editAlertFrequencySettingsLayout.visibility = View.VISIBLE
        binding.propertyAlertCriteria.saveSearchButton.visibility = View.GONE
    }

    override fun hideAlertControls() {
        binding.propertyAlertCriteria.alertFrequencySettingsSwitch.isChecked = false
        binding.editAlertFrequencySettingsLayout.visibility = View.GONE
        binding.propertyAlertCriteria.saveSearchButton.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showFrequencyUpdatedMessage(savedSearchParams: SavedSearchParams) {
        val intent = Intent()
        // The updated params go back under the same key the caller used to launch this screen.
        intent.putExtra("SAVED_SEARCH_PARAMS_EXTRA", savedSearchParams)
        // Result code for an updated alert frequency
        setResult(21, intent)
        finish()
    }

    override fun showSearchDeletedMessage() {
        // Result code for a deleted saved search
        setResult(20)
        finish()
    }

    override fun showError(action: EditSavedSearchView.Action, error: Throwable) {
        val title = getTitle(action)
        // Falls back to the generic error string when the throwable carries no message.
        val message = error.message ?: getString(R.string.error)
        createDialog(title, message).show()
    }

    override fun showError(action: EditSavedSearchView.Action) {
        val title = getTitle(action)
        val message = getString(R.string.saved_searches_error_message)
        createDialog(title, message).show()
    }

    override fun showUserLoggedOutError() {
        val message = getString(R.string.saved_search_auth_error_message)
        val positiveButtonText = getString(R.string.generic_sign_in)
        val negativeButtonText = getString(R.string.cancel)
        // Sign-in is delegated to the presenter, which supplies the route and request code to
        // navigateTo.
        val positiveButtonAction = { presenter.navigateToSignIn() }
        this.createDialog(
            message = message,
            positiveButtonText = positiveButtonText,
            negativeButtonText = negativeButtonText,
            positiveButtonAction = positiveButtonAction
        ).show()
    }

    override fun showConnectivityError(action: EditSavedSearchView.Action) {
        val title = getTitle(action)
        val message =
            getString(R.string.saved_searches_no_network_connectivity_error_message)
        createDialog(title, message).show()
    }

    override fun navigateTo(signInRoute: Route, signInRequestCode: Int) {
        // Started for a result, so the sign-in outcome comes back to this activity under the given
        // request code.
        Routes.startActivityForResult(this, signInRoute, signInRequestCode)
    }

    override fun showKeywordsWarning() {
        binding.propertyAlertCriteria.keywordsWarning.visibility = View.VISIBLE
    }

    private fun getTitle(action: EditSavedSearchView.Action): String {
        // The when is an expression without else, so a new Action value won't compile until it
        // gets a title here.
        val titleId = when (action) {
            EditSavedSearchView.Action.DeleteSearch -> R.string.saved_searches_delete_error_title
            EditSavedSearchView.Action.UpdateFrequency -> R.string.saved_searches_updating_error_title
        }
        return getString(titleId)
    }

    /**
     * Each call overwrites the dialog field via also, so onDestroy dismisses only the most recent
     * error dialog.
     */
    private fun createDialog(title: String, message: String): AlertDialog {
        return AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(R.string.ok, defaultDialogOnClickListener)
            .create()
            .also { this.dialog = it }
    }
}
