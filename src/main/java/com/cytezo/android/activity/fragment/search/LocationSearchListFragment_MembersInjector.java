/*
 * Fills a LocationSearchListFragment's injected fields from ten providers handed in at
 * construction. injectMembers asks each provider once per call and assigns the base fragment's
 * fields, then those of SearchableLocationSearchFragment, then the three this fragment declares: a
 * name formatter, a typeahead list adapter and a progress dialog helper. The static helpers at the
 * end set those three fields one at a time for callers that handle the inherited ones separately.
 */
package com.cytezo.android.activity.fragment.search;

import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.activity.adapter.location.TypeaheadSearchableLocationAdapter;
import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.activity.fragment.location.SearchableLocationSearchFragment_MembersInjector;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.modules.search.domain.SearchNameFormatter;
import com.cytezo.android.modules.search.service.SearchOptionHelper;
import com.cytezo.android.modules.search.service.location.LocationSearchController;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("WeakerAccess")
public final class LocationSearchListFragment_MembersInjector implements MembersInjector<LocationSearchListFragment> {
  /**
   * The first four providers serve fields declared in the base fragment.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<EventBus> busProvider;

  /**
   * These three serve fields declared in SearchableLocationSearchFragment.
   */
  private final Provider<SearchOptionHelper> searchOptionHelperProvider;

  private final Provider<LocationSearchController> controllerProvider;

  private final Provider<LocalStore> localStoreProvider;

  /**
   * The last three serve fields declared in LocationSearchListFragment itself.
   */
  private final Provider<SearchNameFormatter> searchNameFormatterProvider;

  private final Provider<TypeaheadSearchableLocationAdapter> disambiguationListAdapterProvider;

  private final Provider<ProgressDialogHelper> dialogHelperProvider;

  /**
   * Stores the providers without calling any of them, so nothing is built until injectMembers
   * runs.
   */
  public LocationSearchListFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<SearchOptionHelper> searchOptionHelperProvider,
      Provider<LocationSearchController> controllerProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<SearchNameFormatter> searchNameFormatterProvider,
      Provider<TypeaheadSearchableLocationAdapter> disambiguationListAdapterProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.busProvider = busProvider;
    this.searchOptionHelperProvider = searchOptionHelperProvider;
    this.controllerProvider = controllerProvider;
    this.localStoreProvider = localStoreProvider;
    this.searchNameFormatterProvider = searchNameFormatterProvider;
    this.disambiguationListAdapterProvider = disambiguationListAdapterProvider;
    this.dialogHelperProvider = dialogHelperProvider;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static MembersInjector<LocationSearchListFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<SearchOptionHelper> searchOptionHelperProvider,
      Provider<LocationSearchController> controllerProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<SearchNameFormatter> searchNameFormatterProvider,
      Provider<TypeaheadSearchableLocationAdapter> disambiguationListAdapterProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider) {
    return new LocationSearchListFragment_MembersInjector(
        inputMethodManagerProvider,
        viewHelperProvider,
        googleAnalyticsTrackerProvider,
        busProvider,
        searchOptionHelperProvider,
        controllerProvider,
        localStoreProvider,
        searchNameFormatterProvider,
        disambiguationListAdapterProvider,
        dialogHelperProvider);
  }

  /**
   * Each get() happens here, once per injected instance, so a provider bound to new objects gives
   * every fragment its own adapter and helpers.
   */
  @Override
  public void injectMembers(LocationSearchListFragment instance) {
    // The base fragment's fields are set through its injector helpers in provider order.
    BaseFragment_MembersInjector.injectInputMethodManager(
        instance, inputMethodManagerProvider.get());
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
        instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Inherited search fields go through the parent class's injector helpers.
    SearchableLocationSearchFragment_MembersInjector.injectSearchOptionHelper(
        instance, searchOptionHelperProvider.get());
    SearchableLocationSearchFragment_MembersInjector.injectController(
        instance, controllerProvider.get());
    SearchableLocationSearchFragment_MembersInjector.injectLocalStore(
        instance, localStoreProvider.get());
    // Plain assignments work because these three fields are package-visible and this class shares
    // their package.
    instance.searchNameFormatter = searchNameFormatterProvider.get();
    instance.disambiguationListAdapter = disambiguationListAdapterProvider.get();
    instance.dialogHelper = dialogHelperProvider.get();
  }

  /**
   * Sets only the name formatter.
   */
  public static void injectSearchNameFormatter(
      LocationSearchListFragment instance, SearchNameFormatter searchNameFormatter) {
    instance.searchNameFormatter = searchNameFormatter;
  }

  /**
   * Sets only the typeahead adapter used for disambiguation.
   */
  public static void injectDisambiguationListAdapter(
      LocationSearchListFragment instance,
      TypeaheadSearchableLocationAdapter disambiguationListAdapter) {
    instance.disambiguationListAdapter = disambiguationListAdapter;
  }

  /**
   * Sets only the progress dialog helper.
   */
  public static void injectDialogHelper(
      LocationSearchListFragment instance, ProgressDialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
