/*
 * Runs the account screen by passing button clicks, resume, back and destroy events to a
 * MyRightmovePresenter, which answers through the MyRightmoveView methods to show a sign-out
 * dialog or a spinner, route, open a URL or finish. onCreate must inflate the binding before
 * wiring listeners, and inject before the presenter is created from the injected factory.
 */
package com.cytezo.android.activity.user.myrightmove

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.cytezo.android.R
import com.cytezo.android.databinding.MyRightmoveBinding
import com.cytezo.android.modules.email.ui.UpNavigationActivity
import com.cytezo.android.modules.user.presentation.MyRightmovePresenter
import com.cytezo.android.modules.user.presentation.MyRightmoveView
import com.cytezo.android.utils.extensions.component
import com.cytezo.android.utils.helper.view.DialogHelpers
import com.cytezo.routes.Route
import com.cytezo.routes.Routes
import javax.inject.Inject

class MyRightmoveActivity : UpNavigationActivity(), MyRightmoveView {

    @Inject
    lateinit var presenterFactory: MyRightmovePresenter.Factory

    private lateinit var binding: MyRightmoveBinding
    private lateinit var presenter: MyRightmovePresenter

    override fun inject() {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyRightmoveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Wiring listeners before the presenter exists works because each lambda reads presenter
        // only when a click fires, which happens after onCreate has set it.
        setupListeners()
        // Must run before the next line, since presenterFactory is an injected lateinit property
        // and reading it earlier would throw.
        inject()
        presenter = presenterFactory.create(this)
    }

    override fun onResume() {
        super.onResume()
        // Called on every return to the foreground, not only the first, so the presenter can
        // refresh each time.
        presenter.onResume()
    }

    override fun onDestroy() {
        // The presenter is torn down while the activity is still valid, before the platform's own
        // destroy handling.
        presenter.destroy()
        super.onDestroy()
    }

    override fun showSignOutInfoDialog() {
        val signOutAction = getString(R.string.sign_out_action)
        val signOutWarning = getString(R.string.sign_out_warning)
        val yes = getString(R.string.yes)
        val no = getString(R.string.no)

        DialogHelpers.createDialog(
            activity = this,
            title = signOutAction,
            message = signOutWarning,
            positiveString = yes,
            negativeString = no,
            action = { presenter.onSignOutConfirm() }
        ).show()
    }

    override fun showLoading() {
        // Nothing in this class hides the bar again.
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun route(route: Route) = Routes.startActivity(this, route)

    override fun openUrl(url: String) {
        // The system picks whichever app handles the parsed URI.
        startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) })
    }

    override fun close() = finish()
    override fun onBackPressed() {
        // The presenter hears about back first, then default handling finishes the activity.
        presenter.onBackPressed()
        super.onBackPressed()
    }

    private fun setupListeners() {
        binding.changePasswordButton.setOnClickListener { presenter.onChangePasswordClicked() }
        binding.myRightmoveSavedPropertiesButton.setOnClickListener { presenter.onSavedPropertiesClicked() }
        binding.myRightmoveSavedSearchesButton.setOnClickListener { presenter.onSavedSearchesClicked() }
        binding.contactPreferencesButton.setOnClickListener { presenter.onContactPreferencesClicked() }
        binding.signOutButton.setOnClickListener { presenter.onSignOutClicked() }
    }
}
