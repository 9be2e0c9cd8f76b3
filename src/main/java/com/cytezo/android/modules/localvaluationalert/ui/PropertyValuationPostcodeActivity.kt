/*
 * Collects a postcode for a property valuation request and hands every text change, validity
 * result and continue tap to a presenter, which the injected factory builds with this activity as
 * its view. The presenter makes the decisions and calls back navigateTo, which starts the given
 * route. Lifecycle events are passed on to the presenter: create with the optional deeplink extra,
 * then resume, destroy and back.
 */
package com.cytezo.android.modules.localvaluationalert.ui

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.cytezo.android.R
import com.cytezo.android.databinding.ActivityPropertyValuationPostcodeBinding
import com.cytezo.android.modules.localvaluationalert.presentation.presenter.PropertyValuationPostcodePresenter
import com.cytezo.android.modules.localvaluationalert.presentation.view.PropertyValuationPostcodeView
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PropertyValuationPostcodeActivity :
    RightmoveHiltActivity(),
    PropertyValuationPostcodeView {
    @Inject
    lateinit var presenterFactory: PropertyValuationPostcodePresenter.Factory

    private lateinit var binding: ActivityPropertyValuationPostcodeBinding
    private lateinit var presenter: PropertyValuationPostcodePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPropertyValuationPostcodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdgeSupport(this, binding.root)
        setTitle(R.string.property_valuation_request_valuation_title)
        // The presenter must exist before created() and bindActions(), because the listeners bound
        // there call it.
        presenter = presenterFactory.create(this)
        // Passes null when the intent has no extra under DEEPLINK_KEY.
        presenter.created(intent.getStringExtra(DEEPLINK_KEY))
        bindActions()
        configKeypad()
    }

    override fun onResume() {
        super.onResume()
        presenter.resumed()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The presenter is told only after the superclass has handled the back press.
        super.onBackPressed()
        presenter.onBackPressed()
    }

    private fun bindActions() {
        with(binding) {
            propertyValuationPostcodeTextField.setDoOnTextChanged { postcode ->
                presenter.setPostcode(postcode)
            }
            propertyValuationPostcodeTextField.setDoOnValidityCheck { isPostCodeValid ->
                presenter.setPostcodeValid(isPostCodeValid)
            }
            propertyValuationContinueButton.setOnClickListener {
                // The validity check runs first. If the field reports through setDoOnValidityCheck
                // synchronously, the presenter then holds the current flag when selectContinue
                // runs.
                propertyValuationPostcodeTextField.checkValidity()
                presenter.selectContinue()
            }
        }
    }

    private fun configKeypad() {
        // Sets the soft keyboard's action button to Done for the postcode field.
        binding.propertyValuationPostcodeTextField.setKeypadActionButton(EditorInfo.IME_ACTION_DONE)
    }

    override fun navigateTo(route: Route) {
        startActivity(route)
    }

    companion object {
        /**
         * Intent extra key read in onCreate; its value is forwarded to the presenter as the
         * deeplink.
         */
        const val DEEPLINK_KEY = "Deeplink"
    }
}
