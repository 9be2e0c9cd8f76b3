/*
 * Gives a BranchFiltersFragment its dependencies through Dagger's MembersInjector. Those are the
 * same four BaseFragment members that a SearchChannelFragment receives. The injector keeps only
 * providers until injectMembers, which resolves each provider once. It passes each result to the
 * static setters on BaseFragment_MembersInjector. No members declared by BranchFiltersFragment
 * itself are set here.
 */
package com.cytezo.android.activity.fragment.branch;

import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BranchFiltersFragment_MembersInjector implements MembersInjector<BranchFiltersFragment> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;
  private final Provider<ViewHelper> viewHelperProvider;
  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;
  private final Provider<EventBus> busProvider;

  public BranchFiltersFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<BranchFiltersFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider) {
    // Equivalent to calling the constructor, but typed as the MembersInjector interface.
    return new BranchFiltersFragment_MembersInjector(
        inputMethodManagerProvider,
        viewHelperProvider,
        googleAnalyticsTrackerProvider,
        busProvider);
  }

  @Override
  public void injectMembers(BranchFiltersFragment instance) {
    // Each call fetches a fresh get() result from every provider. Calling it again on the same
    // fragment calls all four setters again.
    BaseFragment_MembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
  }
}
