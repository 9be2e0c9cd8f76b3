/*
 * Builds a HomepageController for injection from thirteen providers, one for each constructor
 * parameter. Each get resolves every provider and constructs a new controller, and this factory
 * holds no instance of its own between calls. The static create method is an alternative to the
 * constructor that takes the same thirteen providers.
 */
package com.cytezo.android.modules.home;

import android.content.res.Resources;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.modules.commercial.CommercialService;
import com.cytezo.android.modules.search.service.task.LoadLocalHomepageTaskFactory;
import com.cytezo.android.modules.user.service.FeedbackService;
import com.cytezo.android.modules.user.service.task.user.SignOutTaskFactory;
import com.cytezo.android.utils.helper.localhomepage.LocalHomepageHelper;
import com.cytezo.android.utils.helper.mis.MISRequestService;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;
import com.cytezo.utility.share.ShareHelper;
import com.cytezo.android.utils.helper.user.AuthKeyVerifier;
import com.cytezo.android.utils.helper.user.WebViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomepageController_Factory implements Factory<HomepageController> {
  /**
   * Each field holds a Provider rather than a value, so no dependency is resolved until get runs.
   * That keeps construction of this factory cheap and lets each get pick up whatever instances the
   * providers yield at that moment.
   */
  private final Provider<LocalStore> localStoreProvider;

  private final Provider<SignOutTaskFactory> signOutTaskFactoryProvider;

  private final Provider<LoadLocalHomepageTaskFactory> loadLocalHomepageTaskFactoryProvider;

  private final Provider<LocalHomepageHelper> localHomepageHelperProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<MISRequestService> misRequestServiceProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<FeedbackService> feedbackServiceProvider;

  private final Provider<WebViewHelper> webViewHelperProvider;

  private final Provider<AuthKeyVerifier> authKeyVerifierProvider;

  private final Provider<CommercialService> commercialServiceProvider;

  /**
   * Only stores the providers and calls none of them. The parameter order mirrors
   * HomepageController's constructor, which get relies on when passing values through.
   */
  public HomepageController_Factory(
      Provider<LocalStore> localStoreProvider,
      Provider<SignOutTaskFactory> signOutTaskFactoryProvider,
      Provider<LoadLocalHomepageTaskFactory> loadLocalHomepageTaskFactoryProvider,
      Provider<LocalHomepageHelper> localHomepageHelperProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<MISRequestService> misRequestServiceProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<Resources> resourcesProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<WebViewHelper> webViewHelperProvider,
      Provider<AuthKeyVerifier> authKeyVerifierProvider,
      Provider<CommercialService> commercialServiceProvider) {
    this.localStoreProvider = localStoreProvider;
    this.signOutTaskFactoryProvider = signOutTaskFactoryProvider;
    this.loadLocalHomepageTaskFactoryProvider = loadLocalHomepageTaskFactoryProvider;
    this.localHomepageHelperProvider = localHomepageHelperProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.misRequestServiceProvider = misRequestServiceProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.feedbackServiceProvider = feedbackServiceProvider;
    this.webViewHelperProvider = webViewHelperProvider;
    this.authKeyVerifierProvider = authKeyVerifierProvider;
    this.commercialServiceProvider = commercialServiceProvider;
  }

  @Override
  public HomepageController get() {
    // Arguments are passed by position, so this order must stay in line with the
    // HomepageController constructor. Reordering two parameters of the same type would still
    // compile but wire the wrong dependency. The Resources provider is resolved here, and the
    // controller reads its rating threshold from it immediately, so an error in that lookup
    // surfaces from this get call.
    return new HomepageController(
        localStoreProvider.get(),
        signOutTaskFactoryProvider.get(),
        loadLocalHomepageTaskFactoryProvider.get(),
        localHomepageHelperProvider.get(),
        shareHelperProvider.get(),
        navigationHelperProvider.get(),
        misRequestServiceProvider.get(),
        googleAnalyticsTrackerProvider.get(),
        resourcesProvider.get(),
        feedbackServiceProvider.get(),
        webViewHelperProvider.get(),
        authKeyVerifierProvider.get(),
        commercialServiceProvider.get());
  }

  /**
   * Static alternative to the constructor with identical parameters and order. It simply wraps
   * them in a new factory, so callers can obtain one without naming the constructor.
   */
  public static HomepageController_Factory create(
      Provider<LocalStore> localStoreProvider,
      Provider<SignOutTaskFactory> signOutTaskFactoryProvider,
      Provider<LoadLocalHomepageTaskFactory> loadLocalHomepageTaskFactoryProvider,
      Provider<LocalHomepageHelper> localHomepageHelperProvider,
      Provider<ShareHelper> shareHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<MISRequestService> misRequestServiceProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<Resources> resourcesProvider,
      Provider<FeedbackService> feedbackServiceProvider,
      Provider<WebViewHelper> webViewHelperProvider,
      Provider<AuthKeyVerifier> authKeyVerifierProvider,
      Provider<CommercialService> commercialServiceProvider) {
    return new HomepageController_Factory(
        localStoreProvider,
        signOutTaskFactoryProvider,
        loadLocalHomepageTaskFactoryProvider,
        localHomepageHelperProvider,
        shareHelperProvider,
        navigationHelperProvider,
        misRequestServiceProvider,
        googleAnalyticsTrackerProvider,
        resourcesProvider,
        feedbackServiceProvider,
        webViewHelperProvider,
        authKeyVerifierProvider,
        commercialServiceProvider);
  }
}
