/*
 * Runs the home screen: search entry buttons, a local-homepage fragment, a sideways list of recent
 * searches, a menu that follows sign-in state, and confirmation dialogs for external sites and app
 * rating. It is the HomepageView for HomepagePresenter. Most clicks notify the presenter first,
 * then the injected HomepageController navigates or opens a store. The presenter is built in
 * onCreate, queried from onResume onward and destroyed in onDestroy.
 */
package com.cytezo.android.modules.home.presentation.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cytezo.android.R;
import com.cytezo.android.activity.base.BaseFragmentActivity;
import com.cytezo.android.activity.fragment.localhomepage.LocalHomepageFragment;
import com.cytezo.android.application.InstallationInfo;
import com.cytezo.android.application.RightmoveApplication;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.home.HomepageController;
import com.cytezo.android.modules.home.adapter.RecentSearchCardAction;
import com.cytezo.android.modules.home.adapter.RecentSearchListAdapter;
import com.cytezo.android.modules.home.presentation.HomepagePresenter;
import com.cytezo.android.modules.home.presentation.HomepageView;
import com.cytezo.android.modules.propertysearch.domain.entity.PropertySearchCriteria;
import com.cytezo.android.modules.propertysearch.presentation.PropertySearchRoutes;
import com.cytezo.android.modules.search.domain.ResultsViewType;
import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.modules.user.presentation.UserAccountRoutes;
import com.cytezo.android.modules.user.service.task.user.SignOutListener;
import com.cytezo.android.modules.whatsnew.presentation.WhatsNewRoutes;
import com.cytezo.routes.Route;
import com.cytezo.routes.Routes;

import java.util.List;

import javax.inject.Inject;

public class HomepageActivity extends BaseFragmentActivity implements SignOutListener, HomepageView, RecentSearchCardAction {

    @Inject
    protected HomepageController controller;

    @BindView(R.id.property_valuation_button)
    protected Button propertyValuationButton;

    @BindView(R.id.overseas_button)
    protected Button overseasHotPropertiesButton;

    @BindView(R.id.homepage_content)
    protected View homepageContent;

    protected LocalHomepageFragment localHomepageFragment;

    protected LocalStore localStore;

    @BindView(R.id.recent_search_recycler_view)
    protected RecyclerView recentSearchRecyclerView;

    @BindView(R.id.recent_search_view)
    protected LinearLayout recentSearchView;

    @BindView(R.id.homepage_saved_properties_button)
    protected Button savedPropertiesButton;

    @BindView(R.id.homepage_saved_searches_button)
    protected Button savedSearchesButton;
    /**
     * Request code for the sign-in screen started in navigateToSignIn. onActivityResult refreshes
     * the menu only for this code together with RESULT_OK.
     */
    private static final int LOG_INT_REQUEST_CODE = 1001;
    /**
     * Because this is static, the last horizontal scroll direction is shared by every instance of
     * this activity within the process. It stays false until the list first scrolls with a
     * positive dx.
     */
    static boolean isRightSwiped = false;
    @BindView(R.id.rental_search_button)
    protected LinearLayout rentalSearchButton;

    @BindView(R.id.sale_search_button)
    protected LinearLayout salesSearchButton;

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void inject() {
        // The cast throws ClassCastException if the application object is of another class. The
        // activity component returned here injects controller and presenterFactory.
        RightmoveApplication rmApplication = (RightmoveApplication) getApplication();
        rmApplication.getActivityComponent(this).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the fragment lookup and initialise, because both read the
        // views and fragments it creates.
        setContentView(R.layout.homepage);
        localHomepageFragment = (LocalHomepageFragment) findFragmentById(R.id.local_homepage_slot);
        initialise(savedInstanceState);
        // Built from the injected factory with this activity as the HomepageView. Every later
        // presenter call in this class depends on this assignment, so it must happen before
        // onResume calls getRecentSearches.
        presenter = presenterFactory.create(this,"none");
        // resume() is called once per creation here, not on every onResume.
        presenter.resume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from another screen can show the rating prompt again
        // whenever the controller still allows it.
        trackPageView(R.string.ga_homepage, false);
        showAppRatingDialogIfNeeded();
    }

    @Override
    protected void onResume() {
        // Invalidating the menu re-runs onCreateOptionsMenu, so sign-in visibility matches the
        // current account state after other screens close. Recent searches are then requested
        // again on each resume.
        refreshActionBar();
        presenter.getRecentSearches();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        presenter.destroy();
        super.onDestroy();
    }

    @OnClick(R.id.homepage_saved_properties_button)
    public void onClickSavedPropertiesButton() {
        // The presenter is told first and the controller then opens the screen. The other entry
        // buttons keep the same notify-then-navigate order.
        presenter.selectSavedProperties();
        controller.startSavedPropertyView(this);
    }

    @OnClick(R.id.homepage_saved_searches_button)
    public void onClickSavedSearchesButton() {
        presenter.selectSavedSearches();
        controller.startSavedSearchView(this);
    }

    @SuppressWarnings("unused")
    @Inject
    protected HomepagePresenter.Factory presenterFactory;

    /**
     * Non-null from onCreate onward. Every click handler, dialog listener and scroll listener in
     * this class calls it.
     */
    private HomepagePresenter presenter;

    protected void initialise(final Bundle savedInstanceState) {
        initialiseActionBar();
        initialiseLocalHomepageFragment();
    }

    private void initialiseActionBar() {
        ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme provides no action bar; in that case the
        // logo setup is skipped.
        if (supportActionBar != null) {
            supportActionBar.setLogo(R.drawable.rightmove_logo);
            supportActionBar.setDisplayUseLogoEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
            supportActionBar.setHomeButtonEnabled(false);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private void initialiseLocalHomepageFragment() {
        localHomepageFragment.setRefreshFromServer(true);
        localHomepageFragment.refreshLocalHomepageSlot();
    }

    @OnClick(R.id.sale_search_button)
    protected void salesSearch() {
        presenter.selectForSale();
        controller.startLocationSearch(this, TransactionType.SALES);
    }

    @OnClick(R.id.rental_search_button)
    protected void rentalSearch() {
        presenter.selectForRent();
        controller.startLocationSearch(this, TransactionType.RENT);
    }

    @OnClick(R.id.find_an_agent_button)
    protected void findAgent() {
        googleAnalyticsTracker.trackEvent(R.string.ga_homepage_category, R.string.ga_features_action, R.string.ga_find_an_agent_label);
        presenter.openFindAgents();
        controller.startFindAgentSearch(this);
    }

    @OnClick(R.id.property_valuation_button)
    protected void propertyValuation() {

        presenter.openRequestValuation();
        controller.startPropertyValuation(this);

    }


    @OnClick(R.id.overseas_button)
    protected void handleOverseasMobileSite() {

        // Nothing opens until the user confirms. OK notifies the presenter, records the analytics
        // event and visits the overseas site. Cancel only reports the cancellation to the
        // presenter.
        dialogHelper.createCustomPositiveNegativeDialog(this,
                getString(R.string.open_overseas_mobile_site_title),
                getString(R.string.open_mobile_site_confirm_message),
                R.string.ok,
                R.string.cancel,
                (dialog, which) -> {
                    presenter.openOverseas();
                    googleAnalyticsTracker.trackEvent(R.string.ga_homepage_category, R.string.ga_features_action, R.string.ga_overseas);
                    controller.visitOverseasMobileSite(this);
                },
                (dialogInterface, i) -> presenter.cancelOverseas()
        ).show();

    }

    @OnClick(R.id.commercial_properties_for_sale)
    void handleCommercialPropertiesForSaleClicked() {

        // Tracked before the dialog appears, so the tap is counted even when the user then
        // cancels.
        controller.trackCommercialPropertiesForSaleLinkTapped();

        dialogHelper.createCustomPositiveNegativeDialog(this,
                getString(R.string.open_commercial_property_for_sale_title),
                getString(R.string.open_mobile_site_confirm_message),
                R.string.ok,
                R.string.cancel,
                (dialog, which) -> {
                    presenter.openCommercialForSale();
                    controller.visitCommercialPropertiesForSale(this);
                },
                (dialogInterface, i) -> presenter.cancelCommercialForSale()
        ).show();
    }

    @OnClick(R.id.commercial_properties_to_rent)
    void handleCommercialPropertiesToRent() {

        // Follows the for-sale handler: the tap is tracked up front, the dialog reports open or
        // cancel to the presenter, and only OK visits the rent page.
        controller.trackCommercialPropertiesToRentLinkTapped();

        dialogHelper.createCustomPositiveNegativeDialog(this,
                getString(R.string.open_commercial_property_to_rent_title),
                getString(R.string.open_mobile_site_confirm_message),
                R.string.ok,
                R.string.cancel,
                (dialog, which) -> {
                    presenter.openCommercialForRent();
                    controller.visitCommercialPropertiesToRent(this);
                },
                (dialogInterface, i) -> presenter.cancelCommercialForRent()
        ).show();
    }

    private void showAppRatingDialogIfNeeded() {
        // The controller decides on each onStart whether to prompt; otherwise nothing is shown.
        if (controller.shouldShowAppRatingDialog()) {
            String message = getString(R.string.rate_the_app_prompt);
            DialogInterface.OnClickListener onNegativeClickListener = (dialog, which) -> {
                presenter.cancelRateApp();
                controller.trackAppRatingChoice(false);
                dialog.dismiss();
            };

            DialogInterface.OnClickListener onPositiveClickListener = (dialog, which) -> {
                presenter.openRateApp();
                controller.trackAppRatingChoice(true);
                // The device check picks the store: the Amazon app store on Amazon devices and
                // Google Play on all others.
                if (viewHelper.isAmazonDevice()) {
                    controller.showAppInAmazonStore(this);
                } else {
                    controller.showAppOnGooglePlay(this);
                }
                dialog.dismiss();
            };

            // No title is passed. Each listener records the choice with the presenter and the
            // controller, then dismisses the dialog itself.
            dialogHelper.createYesNoDialog(this, null, message, onPositiveClickListener,
                    onNegativeClickListener).show();
        }
    }

    @Override
    protected boolean isRotationAllowedForPhones() {
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.homepage_menu, menu);

        // This method only ever makes the developer settings item visible, and only in development
        // mode; it never hides it.
        if (InstallationInfo.isDevelopmentMode()) {
            MenuItem settingsOption = menu.findItem(R.id.homepage_dev_settings_menu_item);
            settingsOption.setVisible(true);
        }

        MenuItem signInItem = menu.findItem(R.id.homepage_sign_in_menu_item);
        // Sign-in is shown only when signed out, and account options only when signed in.
        signInItem.setVisible(!controller.isSignedIn());

        MenuItem optionsItem = menu.findItem(R.id.homepage_account_options_menu_item);
        optionsItem.setVisible(controller.isSignedIn());

        return super.onCreateOptionsMenu(menu);
    }

    public void refreshActionBar() {
        invalidateOptionsMenu();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, or a sign-in that did not return RESULT_OK, leave the menu
        // unchanged here; onResume still refreshes it afterwards.
        if (requestCode == LOG_INT_REQUEST_CODE && resultCode == RESULT_OK) {
            refreshActionBar();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any open dialog is dismissed before the item is handled, including items passed to the
        // superclass.
        dialogHelper.dismissCurrentDialog();

        switch (menuItem.getItemId()) {
        case R.id.homepage_sign_in_menu_item:
            // Sign-in opens no screen here. The only sign-in launch in this class is
            // navigateToSignIn, which uses the request code checked in onActivityResult.
            presenter.signIn();
            return true;
        case R.id.homepage_share_app_menu_item:
            presenter.shareApp();
            controller.shareApp(this);
            return true;
        case R.id.homepage_account_options_menu_item:
            presenter.openAccount();
            controller.startMyRightmoveActivity(this);
            return true;
        case R.id.homepage_dev_settings_menu_item:
            controller.startDevSettings(this);
            return true;
        case R.id.homepage_about_menu_item:
            presenter.openAbout();
            controller.startAboutPage(this);
            return true;
        case R.id.homepage_faqs_menu_item:
            presenter.openFaqs();
            googleAnalyticsTracker.trackEvent(R.string.ga_homepage_category, R.string.ga_action_bar_action, R.string.ga_faq_label);
            controller.startFrequentlyAskedQuestionsActivity(this);
            return true;
        default:
            return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onSignedOut() {
        // Dismisses any dialog and refreshes the menu so the sign-in item reappears, then confirms
        // with a short toast.
        dialogHelper.dismissCurrentDialog();
        refreshActionBar();
        Toast.makeText(this, R.string.signed_out_confirmation, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void navigateToWhatsNew(Route route) {
        Routes.startActivity(this, WhatsNewRoutes.createWhatsNewRoute());
    }

    @Override
    public void navigateToSignIn(Route route) {
        // Started for a result so that a successful sign-in triggers a menu refresh in
        // onActivityResult.
        Routes.startActivityForResult(this, UserAccountRoutes.createSignInRoute(), LOG_INT_REQUEST_CODE);
    }

    @Override
    public void showAppRatingView() {
        String message = getString(R.string.rate_the_app_prompt);
        DialogInterface.OnClickListener onNegativeClickListener = (dialog, which) -> {
            presenter.cancelRateApp();
            controller.trackAppRatingChoice(false);
            dialog.dismiss();
        };

        DialogInterface.OnClickListener onPositiveClickListener = (dialog, which) -> {
            presenter.openRateApp();
            controller.trackAppRatingChoice(true);
            if (viewHelper.isAmazonDevice()) {
                controller.showAppInAmazonStore(this);
            } else {
                controller.showAppOnGooglePlay(this);
            }
            dialog.dismiss();
        };

        dialogHelper.createYesNoDialog(this, null, message, onPositiveClickListener,
                onNegativeClickListener).show();
    }

    @Override
    public void hideRecentSearchView() {
        recentSearchView.setVisibility(View.GONE);
    }

    @Override
    public void showRecentSearchView(List<PropertySearchCriteria> recentSearchList) {
        // A new adapter is built for every list delivered. The recycler view is set up and made
        // visible before the scroll listener is attached.
        initialiseRecentSearchRecyclerView(new RecentSearchListAdapter(recentSearchList, this));
        setRecentSearchScrollListener();
    }

    private void setRecentSearchScrollListener() {
        // Clearing first keeps exactly one listener even when showRecentSearchView is called
        // repeatedly.
        recentSearchRecyclerView.clearOnScrollListeners();
        recentSearchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so one tracking call is made each
                // time a scroll comes to rest, reporting the last direction seen.
                if (newState == 0/** SCROLLING_STOPPED */
                ) {
                    presenter.trackRecentSearchSwipe(isRightSwiped);
                }
            }

            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only the sign of dx matters, and a dx of zero keeps the previous value. For
                // example, deltas of +12 then -3 leave false, so that settled scroll is reported
                // as not right-swiped.
                if (dx > 0) {
                    isRightSwiped = true;
                } else if (dx < 0) {
                    isRightSwiped = false;
                }
            }
        });
    }

    @Override
    public void openSearchResult(PropertySearchCriteria recentSearchItem, int position) {
        // Only forwards the tapped search and its list position to the presenter; this method
        // opens nothing itself.
        presenter.selectRecentSearch(recentSearchItem, position);
    }

    @Override
    public void navigateToResults(ResultsViewType viewType, PropertySearchCriteria searchCriteria) {
        Routes.startActivity(this, PropertySearchRoutes.createSearchRoute(viewType, searchCriteria));
        // finish() removes the homepage from the back stack once the results screen has been
        // started.
        finish();
    }

    private void initialiseRecentSearchRecyclerView(RecentSearchListAdapter recentSearchListAdapter) {
        recentSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recentSearchRecyclerView.setAdapter(recentSearchListAdapter);
        // The section becomes visible only once a list is bound; hideRecentSearchView hides it
        // again.
        recentSearchView.setVisibility(View.VISIBLE);
    }
}
