/*
 * Fills the four BaseFragment dependencies of a SearchChannelFragment through Dagger's
 * MembersInjector. The constructor and create only keep the providers, and nothing is fetched from
 * them until injectMembers. That method calls get on each provider and passes the result to the
 * matching static setter on BaseFragment_MembersInjector. Whether repeated injections share
 * instances is up to the providers.
 */
package com.cytezo.android.activity.fragment;

import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SearchChannelFragment_MembersInjector implements MembersInjector<SearchChannelFragment> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;
  private final Provider<ViewHelper> viewHelperProvider;
  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;
  private final Provider<EventBus> busProvider;

  public SearchChannelFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static factory with the same argument order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<SearchChannelFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider) {
    return new SearchChannelFragment_MembersInjector(
        inputMethodManagerProvider,
        viewHelperProvider,
        googleAnalyticsTrackerProvider,
        busProvider);
  }

  @Override
  public void injectMembers(SearchChannelFragment instance) {
    // Each provider's get runs once per call. Injecting the same fragment twice calls all four
    // setters again with newly obtained values.
    BaseFragment_MembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
  }
}
