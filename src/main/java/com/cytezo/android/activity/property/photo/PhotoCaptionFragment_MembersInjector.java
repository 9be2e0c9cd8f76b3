/*
 * Supplies a PhotoCaptionFragment with four dependencies through Dagger's MembersInjector
 * contract, using only the static setters that BaseFragment_MembersInjector exposes for the base
 * fragment's fields. The providers are stored at construction and not touched until injectMembers
 * runs. That method calls get on each provider and passes the value to the matching setter.
 * Nothing else is kept, so one injector can serve any number of fragment instances, and whether
 * they share objects depends on the providers.
 */
package com.cytezo.android.activity.property.photo;

import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PhotoCaptionFragment_MembersInjector implements MembersInjector<PhotoCaptionFragment> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<EventBus> busProvider;

  public PhotoCaptionFragment_MembersInjector(Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.busProvider = busProvider;
  }

  /**
   * Static factory with the constructor's parameters; it only stores the providers, so nothing is
   * resolved until injectMembers.
   */
  public static MembersInjector<PhotoCaptionFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider) {
    return new PhotoCaptionFragment_MembersInjector(inputMethodManagerProvider, viewHelperProvider, googleAnalyticsTrackerProvider, busProvider);
  }

  /**
   * A provider that throws stops this method partway, leaving the fragment's later fields unset; a
   * null instance fails on the first setter call.
   */
  @Override
  public void injectMembers(PhotoCaptionFragment instance) {
    BaseFragment_MembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
  }
}
