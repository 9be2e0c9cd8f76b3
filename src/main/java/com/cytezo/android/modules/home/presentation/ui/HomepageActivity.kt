/*
 * Runs the home screen as a passive view: it inflates the layout, routes every button, menu item
 * and recent-search tap to a HomepagePresenter, and carries out the navigation, dialogs and list
 * display that the presenter asks for through the HomepageView callbacks. The injected fields must
 * be filled by inject() before onCreate builds the presenter. The presenter is then told, in turn,
 * of creation (with any deep link extra), each resume, each menu opening and destruction. The
 * options menu is rebuilt on every resume and after a successful sign-in result, so the sign-in
 * and account items follow the current authentication state.
 */
package com.cytezo.android.modules.home.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytezo.android.R
import com.cytezo.android.activity.base.BaseFragmentActivity
import com.cytezo.android.application.InstallationInfo
import com.cytezo.android.application.RightmoveApplication
import com.cytezo.android.arch.LocalStore
import com.cytezo.android.databinding.HomepageBinding
import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler
import com.cytezo.android.modules.auth.domain.AuthContext
import com.cytezo.android.modules.home.presentation.HomepagePresenter
import com.cytezo.android.modules.home.presentation.HomepageView
import com.cytezo.android.modules.home.presentation.RecentSearchCardAction
import com.cytezo.android.modules.home.presentation.RecentSearchModel
import com.cytezo.android.modules.home.view.RecentSearchListAdapter
import com.cytezo.android.modules.onboarding.view.OnBoardingDialog
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria
import com.cytezo.android.modules.propertysearch.presentation.PropertySearchRoutes
import com.cytezo.android.modules.search.domain.ResultsViewType
import com.cytezo.android.modules.user.ui.activity.CreateAccountActivity
import com.cytezo.android.modules.user.ui.activity.SignInActivity
import com.cytezo.android.utils.helper.share.ShareHelper
import com.cytezo.android.utils.helper.view.createDialog
import com.cytezo.routes.Route
import com.cytezo.routes.Routes
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class HomepageActivity : BaseFragmentActivity(), HomepageView,
    RecentSearchCardAction,
    OnBoardingDialog.Listener {
    /**
     * Read each time the options menu is built to choose between the sign-in item and the account
     * item.
     */
    @Inject
    lateinit var authContext: AuthContext

    @Inject
    lateinit var presenterFactory: HomepagePresenter.Factory

    @Inject
    lateinit var localStore: LocalStore

    @Inject
    lateinit var inAppReviewHandlerFactory: InAppReviewHandler.Factory

    @Inject
    lateinit var shareHelper: ShareHelper

    /**
     * Lazy, so the factory is touched only on the first triggerAppRatingView call, long after
     * injection has set it; one handler is then reused.
     */
    private val inAppReviewHandler by lazy { inAppReviewHandlerFactory.create(this) }
    /**
     * Assigned in onCreate; any view callback or click that reaches it earlier would throw,
     * because the property is lateinit.
     */
    lateinit var presenter: HomepagePresenter
    lateinit var binding: HomepageBinding

    override fun inject() {
        (application as RightmoveApplication)
            .getActivityComponent(this)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is set before the presenter exists because created() may call back at once into
        // view methods such as showRecentSearchView, which touch binding.
        binding = HomepageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter = presenterFactory.create(this, "none").apply {
            // The deep link extra may be absent, in which case null is passed on to the presenter.
            created(intent.getStringExtra(KEY_DEEPLINK))
        }
        setActions()
        initialiseActionBar()
    }

    override fun onResume() {
        // The menu is invalidated before the presenter resumes, so a sign-in or sign-out done on
        // another screen is reflected when the user returns.
        refreshActionBar()
        super.onResume()
        presenter.resumed()
    }

    override fun onDestroy() {
        // The presenter is torn down first, while the activity is still fully alive.
        presenter.destroy()
        super.onDestroy()
    }

    /**
     * position is the adapter index of the tapped card; the presenter maps it back to its own
     * search list.
     */
    override fun openSearchResult(position: Int) {
        presenter.selectRecentSearch(position)
    }

    override fun navigateToResults(
        preference: ResultsViewType,
        criteria: PropertySearchCriteria,
    ) {
        Routes.startActivity(this, PropertySearchRoutes.createSearchRoute(preference, criteria))
    }

    override fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    override fun hideRecentSearchView() {
        binding.recentSearchView.visibility = View.GONE
    }

    /**
     * Each call builds a fresh adapter that replaces any earlier one, and makes the section and
     * its clear button visible again.
     */
    override fun showRecentSearchView(models: List<RecentSearchModel>) {
        val adapter = RecentSearchListAdapter(models, this)
        initialiseRecentSearchRecyclerView(adapter)
    }

    override fun onMenuOpened(
        featureId: Int,
        menu: Menu,
    ): Boolean {
        // The presenter is notified on every opening of the menu; the default handling still
        // decides the return value.
        presenter.menuOpened()
        return super.onMenuOpened(featureId, menu)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only a successful result for the sign-in request refreshes the menu; a cancelled sign-in
        // leaves it as it was.
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 is the request code used when starting the sign-in flow
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            refreshActionBar()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.homepage_menu, menu)

        // Outside development mode the dev settings item keeps whatever visibility the menu
        // resource gives it.
        if (InstallationInfo.isDevelopmentMode()) {
            menu.findItem(R.id.homepage_dev_settings_menu_item).isVisible = true
        }

        // These two items are always opposite, so exactly one of sign-in or account options shows.
        menu.findItem(R.id.homepage_sign_in_menu_item).isVisible = !authContext.isUserAuthenticated()
        menu.findItem(R.id.homepage_account_options_menu_item).isVisible = authContext.isUserAuthenticated()

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Handled items return true to consume the event; unknown ids, such as the home button, fall
     * through to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.homepage_about_menu_item -> {
                presenter.openAbout()
                true
            }

            R.id.homepage_account_options_menu_item -> {
                presenter.openAccount()
                true
            }

            R.id.homepage_dev_settings_menu_item -> {
                presenter.selectDevSettings()
                true
            }

            R.id.homepage_faqs_menu_item -> {
                presenter.openFaqs()
                true
            }

            R.id.homepage_share_app_menu_item -> {
                // The presenter is told first, then the share sheet is launched directly by
                // shareHelper rather than by the presenter.
                presenter.shareApp()
                shareHelper.shareApp(this)
                true
            }

            R.id.homepage_sign_in_menu_item -> {
                presenter.signIn()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    override fun navigateTo(route: Route) {
        Routes.startActivity(this, route)
    }

    override fun navigateToSignIn(route: Route) {
        // The fixed request code lets onActivityResult recognise the return from sign-in and
        // rebuild the menu.
        Routes.startActivityForResult(this, route, 1001)
    }

    override fun triggerAppRatingView() {
        inAppReviewHandler.triggerInAppReview()
    }

    override fun displayOnBoarding() {
        val onBoardingDialog = OnBoardingDialog.newInstance()
        // Shown under the dialog's TAG so the fragment manager can find it again.
        onBoardingDialog.show(supportFragmentManager, OnBoardingDialog.TAG)
    }

    /**
     * The dialog's sign-in and create-account buttons start their screens directly, without the
     * presenter and without a result, so any menu change is picked up by the next onResume.
     */
    override fun onSignInRequested() {
        startActivity(Intent(this, SignInActivity::class.java))
    }

    override fun onCreateAccountRequested() {
        startActivity(Intent(this, CreateAccountActivity::class.java))
    }

    override fun showClearRecentSearchesDialog() {
        val title = getString(R.string.clear_recent_searches_title)
        val successButtonLabel = getString(R.string.clear_recent_searches_button)
        val cancelButtonLabel = getString(R.string.cancel)
        // Nothing happens on cancel; only the positive button asks the presenter to clear the
        // searches.
        val dialog =
            createDialog(
                message = title,
                positiveButtonText = successButtonLabel,
                negativeButtonText = cancelButtonLabel,
                positiveAction = { presenter.clearRecentSearchesConfirmed() },
            )
        dialog.show()
    }

    /**
     * Most buttons go straight to the presenter; the overseas and commercial buttons first show a
     * confirmation dialog and call the presenter only on the positive button.
     */
    private fun setActions() {
        binding.clearButton.setOnClickListener { presenter.selectClearRecentSearches() }
        binding.homepageSavedPropertiesButton.setOnClickListener { presenter.selectSavedProperties() }
        binding.homepageSavedSearchesButton.setOnClickListener { presenter.selectSavedSearches() }
        binding.saleSearchButton.setOnClickListener { presenter.selectForSale() }
        binding.rentalSearchButton.setOnClickListener { presenter.selectForRent() }
        binding.propertyValuationButton.setOnClickListener { presenter.openRequestValuation() }
        binding.overseasButton.setOnClickListener { handleOverseasMobileSite() }
        binding.homepageCommercialToRentButton.setOnClickListener { handleCommercialPropertiesToRent() }
        binding.homepageCommercialForSaleButton.setOnClickListener { handleCommercialPropertiesForSaleClicked() }
    }

    private fun initialiseActionBar() {
        val actionBar = supportActionBar
        // The logo replaces the title, the home button stays inert, and elevation 0 removes the
        // bar's shadow; nothing is set if the theme has no action bar.
        actionBar?.apply {
            setLogo(R.drawable.ic_rightmove_logo)
            setDisplayUseLogoEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeButtonEnabled(false)
            setDisplayShowTitleEnabled(false)
            elevation = 0F
        }
    }

    private fun handleOverseasMobileSite() {
        val title = getString(R.string.open_overseas_mobile_site_title)
        val confirmMessage = getString(R.string.open_mobile_site_confirm_message)
        val cancelText = getString(R.string.cancel)
        // No positive label is passed here, so the dialog helper's default text is used;
        // dismissing it opens nothing.
        val dialog =
            createDialog(
                title = title,
                message = confirmMessage,
                negativeButtonText = cancelText,
                positiveAction = { presenter.openOverseas() },
            )
        dialog.show()
    }

    private fun handleCommercialPropertiesForSaleClicked() {
        val title = getString(R.string.open_commercial_property_for_sale_title)
        val confirmMessage = getString(R.string.open_mobile_site_confirm_message)
        val cancelText = getString(R.string.cancel)
        // The presenter's openCommercialForSale runs only after the user confirms.
        val dialog =
            createDialog(
                title = title,
                message = confirmMessage,
                negativeButtonText = cancelText,
                positiveAction = { presenter.openCommercialForSale() },
            )
        dialog.show()
    }

    private fun handleCommercialPropertiesToRent() {
        val title = getString(R.string.open_commercial_property_for_sale_title)
        val confirmMessage = getString(R.string.open_mobile_site_confirm_message)
        val cancelText = getString(R.string.cancel)
        // Same confirmation flow as the sale button, ending in openCommercialForRent on the
        // positive button.
        val dialog =
            createDialog(
                title = title,
                message = confirmMessage,
                negativeButtonText = cancelText,
                positiveAction = { presenter.openCommercialForRent() },
            )
        dialog.show()
    }

    private fun refreshActionBar() {
        // Invalidating makes the framework call onCreateOptionsMenu again, which re-reads the
        // authentication state.
        invalidateOptionsMenu()
    }

    private fun initialiseRecentSearchRecyclerView(adapter: RecentSearchListAdapter) {
        with(binding) {
            // A horizontal, non-reversed layout, so cards scroll sideways in model order.
            recentSearchRecyclerView.layoutManager =
                LinearLayoutManager(
                    this@HomepageActivity,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
            recentSearchRecyclerView.adapter = adapter
            // Both the section and its clear button are made visible whenever a list is shown.
            recentSearchView.visibility = View.VISIBLE
            clearButton.visibility = View.VISIBLE
        }
    }

    /**
     * Answers the base activity's rotation query with false.
     */
    override fun isRotationAllowedForPhones(): Boolean = false

    companion object {
        /**
         * Callers put the deep link string under this key; onCreate reads it and passes it to the
         * presenter.
         */
        const val KEY_DEEPLINK = "HomepageActivityDeeplinkKey"
    }
}
