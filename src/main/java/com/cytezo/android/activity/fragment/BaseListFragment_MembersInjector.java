/*
 * Dagger members injector that fills the four @Inject fields of BaseListFragment from providers.
 * injectMembers asks each provider for one value and assigns it through the static inject methods,
 * which write the protected fields directly from the same package. The static create method only
 * wraps the constructor.
 */
package com.cytezo.android.activity.fragment;

import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseListFragment_MembersInjector<T> implements MembersInjector<BaseListFragment<T>> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  public BaseListFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<EventBus> busProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider) {  
    this.inputMethodManagerProvider = inputMethodManagerProvider;  
    this.viewHelperProvider = viewHelperProvider;  
    this.busProvider = busProvider;  
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
  }

  /**
   * The type parameter lets one factory serve any item type; T plays no part in the injection
   * itself.
   */
  public static <T> MembersInjector<BaseListFragment<T>> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<EventBus> busProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider) {  
    return new BaseListFragment_MembersInjector<T>(
        inputMethodManagerProvider, viewHelperProvider, busProvider, googleAnalyticsTrackerProvider);
  }

  @Override
  public void injectMembers(BaseListFragment<T> instance) {  
    // Each provider is asked once per injection; whether fragments share an instance depends on
    // the provider's scope.
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
    injectViewHelper(instance, viewHelperProvider.get());
    // bus must be set here, before BaseListFragment.onAttach registers the fragment on it.
    injectBus(instance, busProvider.get());
    injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
  }

  /**
   * Public and static, so any BaseListFragment instance can be given a value directly without a
   * provider.
   */
  public static <T> void injectInputMethodManager(
      BaseListFragment<T> instance, InputMethodManager inputMethodManager) {  
    instance.inputMethodManager = inputMethodManager;
  }

  public static <T> void injectViewHelper(
      BaseListFragment<T> instance, ViewHelper viewHelper) {  
    instance.viewHelper = viewHelper;
  }

  public static <T> void injectBus(
      BaseListFragment<T> instance, EventBus bus) {  
    instance.bus = bus;
  }

  public static <T> void injectGoogleAnalyticsTracker(
      BaseListFragment<T> instance, RightmoveGoogleAnalyticsTracker googleAnalyticsTracker) {  
    instance.googleAnalyticsTracker = googleAnalyticsTracker;
  }
}
