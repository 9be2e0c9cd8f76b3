/*
 * Shows the About screen: a version label plus buttons whose clicks read link and label strings
 * from resources and hand them to an AboutPresenter. The presenter drives the screen back through
 * the AboutView methods implemented here, which start activities, open URLs, share the app or
 * relabel the rate button. Resume, back and destroy events are forwarded to the same presenter.
 * onCreate must set the binding, inject, then create the presenter before bindActions runs,
 * because bindActions calls the presenter and view callbacks such as setAmazonStoreText write to
 * the binding.
 */
package com.cytezo.android.modules.about.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.cytezo.android.R
import com.cytezo.android.application.InstallationInfo
import com.cytezo.android.databinding.AboutBinding
import com.cytezo.android.modules.about.presentation.AboutPresenter
import com.cytezo.android.modules.email.ui.UpNavigationActivity
import com.cytezo.android.utils.extensions.component
import com.cytezo.android.utils.helper.share.ShareHelper
import com.cytezo.routes.Route
import com.cytezo.routes.Routes
import javax.inject.Inject

class AboutActivity : UpNavigationActivity(), AboutView {

    @Inject lateinit var presenterFactory: AboutPresenter.Factory
    @Inject lateinit var shareHelper: ShareHelper

    /**
     * Created in onCreate from the factory with this activity as its view; every click handler and
     * lifecycle hook below goes through it.
     */
    lateinit var presenter: AboutPresenter
    lateinit var binding: AboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Fills presenterFactory and shareHelper; it must come before the factory call below, or
        // reading the lateinit field throws.
        component.inject(this)
        presenter = presenterFactory.create(this)
        setTitle(R.string.about_header)
        bindVersionInfo()
        bindActions()
    }

    override fun onResume() {
        super.onResume()
        presenter.resumed()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // The presenter is told only after the default back handling has run.
        presenter.navigatedBack()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun navigateTo(route: Route) {
        Routes.startActivity(this, route)
    }

    override fun startBetaTesterEmailActivity() {
        // Inside apply, this is the Intent, so startActivity(this) resolves to the activity's
        // method and launches the intent itself; EXTRA_EMAIL is given as a String array, the form
        // that extra expects.
        Intent(Intent.ACTION_SEND).apply {
            type = "application/octet-stream"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(resources.getString(R.string.mobile_feedback_email_address)))
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.beta_tester_email_subject))
            putExtra(Intent.EXTRA_TEXT, getString(R.string.beta_tester_email_body))
            startActivity(this)
        }
    }

    override fun openUrl(url: String) {
        // Any string goes to Uri.parse, which does not validate it; which app opens it is decided
        // by ACTION_VIEW resolution.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun shareApp() {
        shareHelper.shareApp(this)
    }

    override fun setAmazonStoreText() {
        binding.aboutRateAppButton.text = getString(R.string.rate_app_amazon_store)
    }

    private fun bindActions() {
        bindFaqButton()
        bindShareAppButton()
        bindTwitterButton()
        bindRateAppButton()
        bindFacebookButton()
        bindRightmoveButton()
        bindTermsOfUseButton()
        bindBecomeBetaTesterButton()
        bindPrivacyPolicyButton()
    }

    private fun bindRateAppButton() {
        // Runs once at bind time, before the listener is attached; setAmazonStoreText is the view
        // callback that can replace the default label.
        presenter.setRateAppText()
        binding.aboutRateAppButton.setOnClickListener {
            val googleMarketAppUrl = getString(R.string.market_app_url)
            val amazonMarketAppUrl = getString(R.string.amazon_market_app_url)
            // Both store URLs are passed on every click; the activity does not choose between
            // them.
            presenter.rateApp(googleMarketAppUrl, amazonMarketAppUrl)
        }
    }

    private fun bindTwitterButton() {
        binding.aboutTwitterButton.setOnClickListener { presenter.visitTwitterPage(getString(R.string.twitter_url)) }
    }

    private fun bindFaqButton() {
        binding.faqButton.setOnClickListener { presenter.showFrequentlyAskedQuestions() }
    }

    private fun bindVersionInfo() {
        // The version_label resource serves as a format pattern, with the app version as its
        // single argument.
        binding.appVersionInfo.text = String.format(getString(R.string.version_label), InstallationInfo.getAppVersion())
    }

    private fun bindFacebookButton() {
        binding.aboutFacebookButton.setOnClickListener { presenter.visitFacebookPage(getString(R.string.facebook_url)) }
    }

    private fun bindRightmoveButton() {
        binding.aboutBlogButton.setOnClickListener {
            val propertyBlogText = getString(R.string.property_blog_text)
            val propertyBlogUrl = getString(R.string.rightmove_property_blog_url)
            presenter.visitRightmovePropertyBlog(propertyBlogText, propertyBlogUrl)
        }
    }

    private fun bindTermsOfUseButton() {
        binding.termsOfUse.setOnClickListener {
            val termsOfUseText = getString(R.string.terms_of_use_text)
            val termsOfUseUrl = getString(R.string.terms_of_use_url)
            presenter.showTermsOfUse(termsOfUseText, termsOfUseUrl)
        }
    }

    private fun bindPrivacyPolicyButton() {
        binding.privacyPolicy.setOnClickListener {
            val privacyPolicyUrl = getString(R.string.privacy_policy_url)
            presenter.showPrivacyPolicy(privacyPolicyUrl)
        }
    }

    private fun bindBecomeBetaTesterButton() {
        binding.betaTesterButton.setOnClickListener { presenter.becomeBetaTester(getString(R.string.google_beta_tester_url)) }
    }

    private fun bindShareAppButton() {
        binding.aboutShareAppButton.setOnClickListener { presenter.shareApp() }
    }
}
