/*
 * Fills a SearchButtonsFragment's injected fields from five providers handed in at construction.
 * Unlike the location fragments it sets no search-controller or local-store fields: injectMembers
 * assigns the four base fragment fields through that class's helpers and then the progress dialog
 * helper this fragment declares. Each provider is asked once per injectMembers call.
 */
package com.cytezo.android.activity.fragment.search;

import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("WeakerAccess")
public final class SearchButtonsFragment_MembersInjector implements MembersInjector<SearchButtonsFragment> {
  /**
   * The first four providers serve base fragment fields.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<EventBus> busProvider;

  /**
   * The only provider for a field SearchButtonsFragment declares itself.
   */
  private final Provider<ProgressDialogHelper> dialogHelperProvider;

  public SearchButtonsFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.busProvider = busProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  /**
   * Static equivalent of the constructor, storing the same five providers.
   */
  public static MembersInjector<SearchButtonsFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider) {
    return new SearchButtonsFragment_MembersInjector(
        inputMethodManagerProvider,
        viewHelperProvider,
        googleAnalyticsTrackerProvider,
        busProvider,
        dialogHelperProvider);
  }

  @Override
  public void injectMembers(SearchButtonsFragment instance) {
    BaseFragment_MembersInjector.injectInputMethodManager(
        instance, inputMethodManagerProvider.get());
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
        instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Plain assignment works because dialogHelper is package-visible and this class shares its
    // package.
    instance.dialogHelper = dialogHelperProvider.get();
  }

  /**
   * Sets only dialogHelper, leaving the base fields untouched.
   */
  public static void injectDialogHelper(
      SearchButtonsFragment instance, ProgressDialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
