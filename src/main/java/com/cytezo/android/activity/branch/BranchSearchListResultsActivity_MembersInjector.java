/*
 * Fills a BranchSearchListResultsActivity's injected fields from Dagger providers. injectMembers
 * sets the six base fragment activity dependencies through BaseFragmentActivity_MembersInjector,
 * then sets the activity's own filter factory through injectBranchSearchFilterFactory. The
 * constructor or create stores the providers, and each provider is queried once per injectMembers
 * call, so a fresh get happens for every activity injected.
 */
package com.cytezo.android.activity.branch;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.arch.fragment.FragmentHelper;
import com.cytezo.android.modules.search.domain.filter.BranchSearchFilterFactory;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BranchSearchListResultsActivity_MembersInjector implements MembersInjector<BranchSearchListResultsActivity> {
  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<ProgressDialogHelper> dialogHelperProvider;

  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<EventBus> busProvider;

  /**
   * Supplies the factory the activity uses to parse a filter from the launching intent's data URI.
   */
  private final Provider<BranchSearchFilterFactory> branchSearchFilterFactoryProvider;

  public BranchSearchListResultsActivity_MembersInjector(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider, Provider<EventBus> busProvider,
      Provider<BranchSearchFilterFactory> branchSearchFilterFactoryProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.delegateProvider = delegateProvider;
    this.busProvider = busProvider;
    this.branchSearchFilterFactoryProvider = branchSearchFilterFactoryProvider;
  }

  public static MembersInjector<BranchSearchListResultsActivity> create(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider, Provider<EventBus> busProvider,
      Provider<BranchSearchFilterFactory> branchSearchFilterFactoryProvider) {
    // Only wraps the providers. No dependency is requested until injectMembers runs.
    return new BranchSearchListResultsActivity_MembersInjector(googleAnalyticsTrackerProvider, viewHelperProvider, dialogHelperProvider, fragmentHelperProvider, delegateProvider, busProvider, branchSearchFilterFactoryProvider);
  }

  @Override
  public void injectMembers(BranchSearchListResultsActivity instance) {
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDialogHelper(instance, dialogHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectFragmentHelper(instance, fragmentHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    BaseFragmentActivity_MembersInjector.injectBus(instance, busProvider.get());
    injectBranchSearchFilterFactory(instance, branchSearchFilterFactoryProvider.get());
  }

  /**
   * Static setter for the package-private field, usable without an injector instance.
   */
  public static void injectBranchSearchFilterFactory(BranchSearchListResultsActivity instance,
      BranchSearchFilterFactory branchSearchFilterFactory) {
    instance.branchSearchFilterFactory = branchSearchFilterFactory;
  }
}
