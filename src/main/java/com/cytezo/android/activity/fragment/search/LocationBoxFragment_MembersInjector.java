/*
 * Fills a LocationBoxFragment's injected fields from eight providers handed in at construction.
 * injectMembers asks each provider once per call and assigns the base fragment's fields first,
 * then those of SearchableLocationSearchFragment, then presenterFactory. The constructor and
 * create take the same providers in the same order and only store them. Whether get() returns a
 * shared or a fresh object depends on how each provider was bound.
 */
package com.cytezo.android.activity.fragment.search;

import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.activity.fragment.location.SearchableLocationSearchFragment_MembersInjector;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.modules.search.service.SearchOptionHelper;
import com.cytezo.android.modules.search.service.location.LocationSearchController;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("WeakerAccess")
public final class LocationBoxFragment_MembersInjector implements MembersInjector<LocationBoxFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SearchOptionHelper> searchOptionHelperProvider;

  private final Provider<LocationSearchController> controllerProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<LocationBoxPresenter.Factory> presenterFactoryProvider;

  /**
   * Stores the providers without calling any of them.
   */
  public LocationBoxFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<SearchOptionHelper> searchOptionHelperProvider,
      Provider<LocationSearchController> controllerProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<LocationBoxPresenter.Factory> presenterFactoryProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.busProvider = busProvider;
    this.searchOptionHelperProvider = searchOptionHelperProvider;
    this.controllerProvider = controllerProvider;
    this.localStoreProvider = localStoreProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  /**
   * Static equivalent of the constructor, returning the injector behind the MembersInjector
   * interface.
   */
  public static MembersInjector<LocationBoxFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<SearchOptionHelper> searchOptionHelperProvider,
      Provider<LocationSearchController> controllerProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<LocationBoxPresenter.Factory> presenterFactoryProvider) {
    return new LocationBoxFragment_MembersInjector(
        inputMethodManagerProvider,
        viewHelperProvider,
        googleAnalyticsTrackerProvider,
        busProvider,
        searchOptionHelperProvider,
        controllerProvider,
        localStoreProvider,
        presenterFactoryProvider);
  }

  @Override
  public void injectMembers(LocationBoxFragment instance) {
    // Fields of the base fragment are set through that class's own injector helpers, in the same
    // order as the providers.
    BaseFragment_MembersInjector.injectInputMethodManager(
        instance, inputMethodManagerProvider.get());
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
        instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Fields declared by SearchableLocationSearchFragment are set through its injector, including
    // the controller and local store the location search uses.
    SearchableLocationSearchFragment_MembersInjector.injectSearchOptionHelper(
        instance, searchOptionHelperProvider.get());
    SearchableLocationSearchFragment_MembersInjector.injectController(
        instance, controllerProvider.get());
    SearchableLocationSearchFragment_MembersInjector.injectLocalStore(
        instance, localStoreProvider.get());
    // Plain assignment works because presenterFactory is package-visible and this class shares its
    // package.
    instance.presenterFactory = presenterFactoryProvider.get();
  }

  /**
   * Sets only presenterFactory, leaving every inherited field untouched.
   */
  public static void injectPresenterFactory(
      LocationBoxFragment instance, LocationBoxPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
