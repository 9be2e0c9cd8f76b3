/*
 * Supplies the six injected dependencies of a SearchChannelFragmentActivity through the same
 * static setters on BaseFragmentActivity_MembersInjector that the navigable activity's injector
 * uses. The transactionType field is not injected here; the activity reads it from its extras in
 * onCreate. Build an injector with the constructor or with create, passing the providers in the
 * listed order, then call injectMembers once per activity instance.
 */
package com.cytezo.android.activity.base;

import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.arch.fragment.FragmentHelper;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Each field holds a provider rather than a value, so every injection can receive objects
 * according to the provider's own binding.
 */
public final class SearchChannelFragmentActivity_MembersInjector implements MembersInjector<SearchChannelFragmentActivity> {
  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<ProgressDialogHelper> dialogHelperProvider;

  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<EventBus> busProvider;

  public SearchChannelFragmentActivity_MembersInjector(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<EventBus> busProvider) {
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.delegateProvider = delegateProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static factory equivalent to the constructor, typed as MembersInjector so callers depend only
   * on the interface.
   */
  public static MembersInjector<SearchChannelFragmentActivity> create(
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<EventBus> busProvider) {
    return new SearchChannelFragmentActivity_MembersInjector(googleAnalyticsTrackerProvider, viewHelperProvider, dialogHelperProvider, fragmentHelperProvider, delegateProvider, busProvider);
  }

  /**
   * Every provider is read once per call, in declaration order; an exception from one leaves later
   * fields, including the bus, unset.
   */
  @Override
  public void injectMembers(SearchChannelFragmentActivity instance) {
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDialogHelper(instance, dialogHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectFragmentHelper(instance, fragmentHelperProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    // The bus is assigned last, after the delegate and the helpers.
    BaseFragmentActivity_MembersInjector.injectBus(instance, busProvider.get());
  }
}
