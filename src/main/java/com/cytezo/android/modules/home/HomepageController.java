/*
 * Backs the home screen by delegating each user action to a helper or service: navigation intents,
 * sharing, local-homepage loading and gallery setup, analytics events, and commercial links. The
 * only state it keeps is the current local-homepage load task, which a new request replaces, and
 * the app-rating threshold read from resources at construction. The rating prompt is one-shot:
 * shouldShowAppRatingDialog records in LocalStore that it asked before it returns true.
 */
package com.cytezo.android.modules.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.TextView;

import com.cytezo.android.R;
import com.cytezo.android.activity.adapter.localhomepage.LocalHomepageGalleryAdapter;
import com.cytezo.android.activity.user.myrightmove.MyRightmoveActivity;
import com.cytezo.android.application.component.SingletonPerActivity;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.arch.view.image.SlowScrollGallery;
import com.cytezo.android.modules.commercial.CommercialService;
import com.cytezo.android.modules.localhomepage.data.LocalHomepage;
import com.cytezo.android.modules.localhomepage.presentation.BannerCallback;
import com.cytezo.android.modules.search.domain.TransactionType;
import com.cytezo.android.modules.search.service.task.LoadLocalHomepageTaskFactory;
import com.cytezo.android.modules.search.service.task.LoadLocalHomepagesTask;
import com.cytezo.android.modules.search.service.task.LocalHomepageListener;
import com.cytezo.android.modules.user.service.FeedbackService;
import com.cytezo.android.modules.user.service.task.user.SignOutTaskFactory;
import com.cytezo.android.utils.exception.SerializationException;
import com.cytezo.android.utils.helper.localhomepage.LocalHomepageHelper;
import com.cytezo.android.utils.helper.mis.MISRequestService;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;
import com.cytezo.utility.share.ShareHelper;
import com.cytezo.android.utils.helper.user.AuthKeyVerifier;
import com.cytezo.android.utils.helper.user.WebViewHelper;

import java.util.ArrayList;
import java.util.List;

@SingletonPerActivity
public class HomepageController {

    private final CommercialService commercialService;
    private LoadLocalHomepageTaskFactory loadLocalHomepageTaskFactory;
    /**
     * Most recent load task, null until the first requestLocalHomepages call. It is not cleared
     * after cancelling or finishing, so it may refer to a task that is already done.
     */
    private LoadLocalHomepagesTask task;
    private LocalStore localStore;
    private LocalHomepageHelper localHomepageHelper;
    private ShareHelper shareHelper;
    private NavigationHelper navigationHelper;
    private MISRequestService misRequestService;
    private RightmoveGoogleAnalyticsTracker googleAnalyticsTracker;
    /**
     * Minimum leads-counter value before the rating prompt may show.
     */
    private final int numberOfLeadsBeforeAppRatingPrompt;
    private WebViewHelper webViewHelper;
    private AuthKeyVerifier authKeyVerifier;

    public HomepageController(LocalStore localStore, SignOutTaskFactory signOutTaskFactory,
                              LoadLocalHomepageTaskFactory loadLocalHomepageTaskFactory,
                              LocalHomepageHelper localHomepageHelper, ShareHelper shareHelper,
                              NavigationHelper navigationHelper,
                              MISRequestService misRequestService,
                              RightmoveGoogleAnalyticsTracker googleAnalyticsTracker,
                              Resources resources, FeedbackService feedbackService,
                              WebViewHelper webViewHelper,
                              AuthKeyVerifier authKeyVerifier,
                              CommercialService commercialService) {

        this.localStore = localStore;
        this.loadLocalHomepageTaskFactory = loadLocalHomepageTaskFactory;
        this.localHomepageHelper = localHomepageHelper;
        this.shareHelper = shareHelper;
        this.navigationHelper = navigationHelper;
        this.misRequestService = misRequestService;
        this.googleAnalyticsTracker = googleAnalyticsTracker;
        this.webViewHelper = webViewHelper;
        // Read once here, so a changed resource value only takes effect for a newly built
        // controller.
        this.numberOfLeadsBeforeAppRatingPrompt =
                resources.getInteger(R.integer.number_of_leads_before_app_rating_prompt);
        this.authKeyVerifier = authKeyVerifier;
        this.commercialService = commercialService;
    }

    public boolean isSignedIn() {
        try {
            // The checked SerializationException from loading the auth key is rethrown unchecked,
            // so a stored key that cannot be read crashes the caller instead of counting as signed
            // out.
            return authKeyVerifier.isUserSignedIn(localStore.loadUserAuthKey());
        } catch (SerializationException e) {
            throw new RuntimeException(e);
        }
    }

    public void requestLocalHomepages(LocalHomepageListener localHomepageListener) {

        // The previous task is cancelled before its reference is overwritten. Without this, an
        // earlier load still running could no longer be cancelled through this controller.
        cancelPendingLocalHomepageRequest();

        task = loadLocalHomepageTaskFactory.create(localHomepageListener);
        task.execute();
    }

    public void cancelPendingLocalHomepageRequest() {
        // Guards the call made before any request exists, when task is still null.
        if (task != null) {
            task.cancel(true);
        }
    }

    public LocalHomepageGalleryAdapter initialiseLocalHomepageSlot(Context context, SlowScrollGallery localHomepageGallery, TextView localHomepageCaption, LocalHomepageGalleryAdapter localHomepageGalleryAdapter, BannerCallback bannerCallback) {
        return localHomepageHelper.initialiseLocalHomepageSlot(context, localHomepageGallery, localHomepageCaption, localHomepageGalleryAdapter, bannerCallback);
    }

    public void shareApp(Activity activity) {
        shareHelper.shareApp(activity);
    }

    public void startLocationSearch(Activity activity, TransactionType transactionType) {
        activity.startActivity(navigationHelper.getLocationSearchIntent(activity, transactionType));
    }

    public void startPropertyValuation(Activity activity) {
        activity.startActivity(navigationHelper.getPropertyValuationIntent(activity));
    }

    public void startFindAgentSearch(Activity activity) {
        activity.startActivity(navigationHelper.getBranchSearchIntent(activity));
    }

    public void startMyRightmoveActivity(Context context) {
        context.startActivity(new Intent(context, MyRightmoveActivity.class));
    }

    /**
     * Sends the current views first, then discards the stored views and the current tracking info,
     * so each batch is reported before it is cleared.
     */
    public void sendAndClearOutstandingLocalHomepageViews() {
        misRequestService.sendCurrentMisLocalHomepageViews();
        misRequestService.clearMisLocalHomepageViews();
        misRequestService.clearCurrentLocalHomepageTrackingInfo();
    }

    /**
     * Returns true at most once per stored flag. For example, if the resource value is 3 and the
     * counter reads 3 with no flag stored, the flag is written and true is returned; every later
     * call then sees the flag and returns false.
     */
    public boolean shouldShowAppRatingDialog() {

        boolean shouldShow = false;

        int leadsCounterValue = localStore.getLeadsCounterValue();

        if ((leadsCounterValue >= numberOfLeadsBeforeAppRatingPrompt) && !localStore.hasAskedToRateTheApp()) {
            // The flag is stored before the dialog is shown, so a prompt that is never displayed
            // still counts as asked.
            localStore.storeAskedToRateTheApp();
            shouldShow = true;
        }
        return shouldShow;
    }

    public void trackAppRatingChoice(boolean wantsToRateTheApp) {

        // Selects a string resource id, not text. This overload of trackEvent takes resource ids
        // for category, action and label.
        int labelPosition =
                wantsToRateTheApp ? R.string.ga_app_rating_yes_label : R.string.ga_app_rating_no_label;
        googleAnalyticsTracker.trackEvent( R.string.ga_homepage_category, R.string.ga_app_rating_popup, labelPosition);
    }

    public void showAppOnGooglePlay(Context context) {
        context.startActivity(navigationHelper.getGooglePlayIntent(context));
    }

    public void showAppInAmazonStore(Context context) {
        context.startActivity(navigationHelper.getAmazonStoreIntent(context));
    }

    public void startSavedSearchView(Context context) {
        context.startActivity(navigationHelper.getSavedSearchViewIntent(context));
    }

    public void startAboutPage(Context context) {
        context.startActivity(navigationHelper.getAboutView(context));
    }

    public void startDevSettings(Context context) {
        context.startActivity(navigationHelper.getDevSettingsView(context));
    }

    public void startSavedPropertyView(Context context) {
        context.startActivity(navigationHelper.getSavedPropertyViewIntent(context));
    }

    public void visitOverseasMobileSite(Context context) {
        // Always opens the same fixed overseas-property page through the web view helper, whatever
        // the context.
        webViewHelper.forceOpenUrlInNonRightmoveApplication(context, "http://www.propertysite.example/overseas-property.html");
    }

    public void removeImagesFromCache(List<LocalHomepage> localHomepages) {
        List<String> cachedUris = new ArrayList<String>();

        for (LocalHomepage localHomepage : localHomepages) {
            if (localHomepage.hasBillboard()) {
                String billboardImageUrl = localHomepage.getBillboardImageUrl();
                cachedUris.add(billboardImageUrl);
            }
            String homepageImageUrl = localHomepage.getHomepageImageUrl();
            cachedUris.add(homepageImageUrl);
        }

        // The collected URLs are not used to clear anything yet.
    }

    public void startFrequentlyAskedQuestionsActivity(Context context) {
        context.startActivity(navigationHelper.getFrequentlyAskedQuestionsIntent(context));
    }

    public void trackCommercialPropertiesForSaleLinkTapped() {
        // Records only the tap. The confirmed visit is tracked separately with an "-ok" label by
        // the visit methods below.
        trackCommercialEvent("commercial-sale");
    }

    public void trackCommercialPropertiesToRentLinkTapped() {
        trackCommercialEvent("commercial-rent");
    }

    public void visitCommercialPropertiesForSale(Context context) {
        // The event is tracked before the link is opened, so it is recorded even if opening the
        // link then fails.
        trackCommercialEvent("commercial-sale-ok");
        commercialService.openCommercialLink(context, TransactionType.SALES);
    }

    public void visitCommercialPropertiesToRent(Context context) {
        trackCommercialEvent("commercial-rent-ok");
        commercialService.openCommercialLink(context, TransactionType.RENT);
    }

    private void trackCommercialEvent(String label) {
        // Unlike trackAppRatingChoice, this passes literal strings, with the category fixed to
        // "homepage" and the action fixed to "features".
        googleAnalyticsTracker.trackEvent("homepage", "features", label);
    }
}
