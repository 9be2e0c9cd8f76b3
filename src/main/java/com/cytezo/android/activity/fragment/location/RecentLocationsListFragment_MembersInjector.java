/*
 * Fills the injected fields of a RecentLocationsListFragment from nine Dagger providers. The
 * constructor or the create factory stores the providers, and injectMembers then asks each one for
 * a value and writes it into the fragment. The values go in class order: first the four fields
 * declared on the base fragment through BaseFragment_MembersInjector, then the three
 * location-search fields through SearchableLocationSearchFragment_MembersInjector, and last the
 * fragment's own adapter and dialog helper. Apart from the providers the injector keeps no state,
 * so one instance can serve many fragments.
 */
package com.cytezo.android.activity.fragment.location;

import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.activity.adapter.location.RecentSearchableLocationAdapter;
import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.modules.search.service.SearchOptionHelper;
import com.cytezo.android.modules.search.service.location.LocationSearchController;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RecentLocationsListFragment_MembersInjector implements MembersInjector<RecentLocationsListFragment> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SearchOptionHelper> searchOptionHelperProvider;

  private final Provider<LocationSearchController> controllerProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<RecentSearchableLocationAdapter> recentLocationListAdapterProvider;

  private final Provider<ProgressDialogHelper> dialogHelperProvider;

  /**
   * Providers are stored as given, with no null check, so a null one only fails later, when
   * injectMembers calls get on it.
   */
  public RecentLocationsListFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<SearchOptionHelper> searchOptionHelperProvider,
      Provider<LocationSearchController> controllerProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<RecentSearchableLocationAdapter> recentLocationListAdapterProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.busProvider = busProvider;
    this.searchOptionHelperProvider = searchOptionHelperProvider;
    this.controllerProvider = controllerProvider;
    this.localStoreProvider = localStoreProvider;
    this.recentLocationListAdapterProvider = recentLocationListAdapterProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returning a new injector over
   * those providers.
   */
  public static MembersInjector<RecentLocationsListFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<SearchOptionHelper> searchOptionHelperProvider,
      Provider<LocationSearchController> controllerProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<RecentSearchableLocationAdapter> recentLocationListAdapterProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider) {
    return new RecentLocationsListFragment_MembersInjector(
        inputMethodManagerProvider,
        viewHelperProvider,
        googleAnalyticsTrackerProvider,
        busProvider,
        searchOptionHelperProvider,
        controllerProvider,
        localStoreProvider,
        recentLocationListAdapterProvider,
        dialogHelperProvider);
  }

  /**
   * Each call fetches a value from every provider, so whether fragments share an instance is
   * decided by the providers' scoping, not here.
   */
  @Override
  public void injectMembers(RecentLocationsListFragment instance) {
    BaseFragment_MembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
        instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // These three writes reuse the parent injector's static methods, so the field assignments for
    // SearchableLocationSearchFragment live in one place.
    SearchableLocationSearchFragment_MembersInjector.injectSearchOptionHelper(
        instance, searchOptionHelperProvider.get());
    SearchableLocationSearchFragment_MembersInjector.injectController(instance, controllerProvider.get());
    SearchableLocationSearchFragment_MembersInjector.injectLocalStore(instance, localStoreProvider.get());
    // Only the two fields declared on RecentLocationsListFragment itself are set by this class's
    // own helpers.
    injectRecentLocationListAdapter(instance, recentLocationListAdapterProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  /**
   * Public and static so the field can be set on its own; it assigns the field directly, which
   * needs the field to be visible from this package.
   */
  public static void injectRecentLocationListAdapter(
      RecentLocationsListFragment instance,
      RecentSearchableLocationAdapter recentLocationListAdapter) {
    instance.recentLocationListAdapter = recentLocationListAdapter;
  }

  /**
   * Same direct assignment as the adapter helper, here for the progress dialog helper.
   */
  public static void injectDialogHelper(
      RecentLocationsListFragment instance, ProgressDialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
