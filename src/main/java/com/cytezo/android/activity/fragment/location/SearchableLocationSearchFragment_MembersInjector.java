/*
 * Fills the injected fields of a SearchableLocationSearchFragment from seven Dagger providers.
 * injectMembers first sets the four base fragment fields through BaseFragment_MembersInjector,
 * then the search option helper, controller and local store through this class's own static
 * helpers. RecentLocationsListFragment_MembersInjector also calls those static helpers, so
 * subclass injectors share how these three fields are assigned. The only state is the providers,
 * kept from construction or the create factory.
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

public final class SearchableLocationSearchFragment_MembersInjector implements MembersInjector<SearchableLocationSearchFragment> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SearchOptionHelper> searchOptionHelperProvider;

  private final Provider<LocationSearchController> controllerProvider;

  private final Provider<LocalStore> localStoreProvider;

  /**
   * Providers are kept as given; a null provider fails only when injectMembers calls get on it.
   */
  public SearchableLocationSearchFragment_MembersInjector(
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
   * Factory mirroring the constructor's parameter order.
   */
  public static MembersInjector<SearchableLocationSearchFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<SearchOptionHelper> searchOptionHelperProvider,
      Provider<LocationSearchController> controllerProvider,
      Provider<LocalStore> localStoreProvider) {
    return new SearchableLocationSearchFragment_MembersInjector(
        inputMethodManagerProvider,
        viewHelperProvider,
        googleAnalyticsTrackerProvider,
        busProvider,
        searchOptionHelperProvider,
        controllerProvider,
        localStoreProvider);
  }

  /**
   * Every call asks each provider for a value, so sharing between fragments depends on provider
   * scoping; base fields are set before this class's own.
   */
  @Override
  public void injectMembers(SearchableLocationSearchFragment instance) {
    BaseFragment_MembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
        instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectSearchOptionHelper(instance, searchOptionHelperProvider.get());
    injectController(instance, controllerProvider.get());
    injectLocalStore(instance, localStoreProvider.get());
  }

  /**
   * Assigns the field directly, which needs it to be visible from this package; a null value is
   * stored as passed.
   */
  public static void injectSearchOptionHelper(
      SearchableLocationSearchFragment instance, SearchOptionHelper searchOptionHelper) {
    instance.searchOptionHelper = searchOptionHelper;
  }

  /**
   * The controller set here is the one whose pending requests the fragment cancels when its view
   * is destroyed.
   */
  public static void injectController(
      SearchableLocationSearchFragment instance, LocationSearchController controller) {
    instance.controller = controller;
  }

  /**
   * The local store set here is read for the results view preference when the fragment picks its
   * analytics category.
   */
  public static void injectLocalStore(
      SearchableLocationSearchFragment instance, LocalStore localStore) {
    instance.localStore = localStore;
  }
}
