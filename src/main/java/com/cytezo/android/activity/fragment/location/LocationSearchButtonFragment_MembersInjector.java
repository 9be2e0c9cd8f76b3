/*
 * Fills every injected field of LocationSearchButtonFragment from the Provider objects given to
 * its constructor or to create. injectMembers sets the BaseFragment fields first, then the
 * SearchableLocationSearchFragment fields, then this class's own searchOptionHelper.
 * searchOptionHelperProvider is called twice, once for the inherited field and once for the
 * fragment's own field.
 */
package com.cytezo.android.activity.fragment.location;

import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.modules.search.service.SearchOptionHelper;
import com.cytezo.android.modules.search.service.location.LocationSearchController;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LocationSearchButtonFragment_MembersInjector implements MembersInjector<LocationSearchButtonFragment> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SearchOptionHelper> searchOptionHelperProvider;

  /**
   * Only the inherited controller field is fed from this provider, because this fragment declares
   * no LocationSearchController field of its own.
   */
  private final Provider<LocationSearchController> controllerProvider;

  private final Provider<LocalStore> localStoreProvider;

  /**
   * Keeps the providers only; none is called until injectMembers runs.
   */
  public LocationSearchButtonFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<SearchOptionHelper> searchOptionHelperProvider,
      Provider<LocationSearchController> controllerProvider,
      Provider<LocalStore> localStoreProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.busProvider = busProvider;
    this.searchOptionHelperProvider = searchOptionHelperProvider;
    this.controllerProvider = controllerProvider;
    this.localStoreProvider = localStoreProvider;
  }

  /**
   * Static factory that passes its arguments to the constructor unchanged.
   */
  public static MembersInjector<LocationSearchButtonFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<SearchOptionHelper> searchOptionHelperProvider,
      Provider<LocationSearchController> controllerProvider,
      Provider<LocalStore> localStoreProvider) {
    return new LocationSearchButtonFragment_MembersInjector(inputMethodManagerProvider, viewHelperProvider, googleAnalyticsTrackerProvider, busProvider, searchOptionHelperProvider, controllerProvider, localStoreProvider);
  }

  /**
   * Runs from the most general class to the most specific, so the inherited fields are set before
   * this fragment's own.
   */
  @Override
  public void injectMembers(LocationSearchButtonFragment instance) {
    BaseFragment_MembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    SearchableLocationSearchFragment_MembersInjector.injectSearchOptionHelper(instance, searchOptionHelperProvider.get());
    SearchableLocationSearchFragment_MembersInjector.injectController(instance, controllerProvider.get());
    SearchableLocationSearchFragment_MembersInjector.injectLocalStore(instance, localStoreProvider.get());
    // A second get() on the same provider fills the subclass field; whether it matches the
    // inherited searchOptionHelper instance depends on the provider.
    injectSearchOptionHelper(instance, searchOptionHelperProvider.get());
  }

  /**
   * Writes the package-private field directly, so it only works from this package.
   */
  public static void injectSearchOptionHelper(LocationSearchButtonFragment instance,
      SearchOptionHelper searchOptionHelper) {
    instance.searchOptionHelper = searchOptionHelper;
  }
}
