/*
 * Fills a LocationSearchFragment's injected fields from eleven providers. injectMembers takes one
 * value from each provider in a fixed order. The first four go through
 * BaseFragment_MembersInjector, the next three through
 * SearchableLocationSearchFragment_MembersInjector, and the last four through the static inject
 * methods here. Providers are stored once and asked again on every injectMembers call, so each
 * injection receives whatever each provider yields at that moment.
 */
package com.cytezo.android.activity.fragment.location;

import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.activity.adapter.location.TypeaheadSearchableLocationAdapter;
import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.activity.fragment.location.presentation.LocationSearchPresenter;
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

public final class LocationSearchFragment_MembersInjector implements MembersInjector<LocationSearchFragment> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<SearchOptionHelper> searchOptionHelperProvider;

  private final Provider<LocationSearchController> controllerProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<ProgressDialogHelper> dialogHelperProvider;

  private final Provider<TypeaheadSearchableLocationAdapter> disambiguationListAdapterProvider;

  private final Provider<SearchNameFormatter> searchNameFormatterProvider;

  private final Provider<LocationSearchPresenter.Factory> presenterFactoryProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public LocationSearchFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<SearchOptionHelper> searchOptionHelperProvider,
      Provider<LocationSearchController> controllerProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<TypeaheadSearchableLocationAdapter> disambiguationListAdapterProvider,
      Provider<SearchNameFormatter> searchNameFormatterProvider,
      Provider<LocationSearchPresenter.Factory> presenterFactoryProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.busProvider = busProvider;
    this.searchOptionHelperProvider = searchOptionHelperProvider;
    this.controllerProvider = controllerProvider;
    this.localStoreProvider = localStoreProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.disambiguationListAdapterProvider = disambiguationListAdapterProvider;
    this.searchNameFormatterProvider = searchNameFormatterProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping two providers of the
   * same type would still compile but wire the wrong values.
   */
  public static MembersInjector<LocationSearchFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<SearchOptionHelper> searchOptionHelperProvider,
      Provider<LocationSearchController> controllerProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<TypeaheadSearchableLocationAdapter> disambiguationListAdapterProvider,
      Provider<SearchNameFormatter> searchNameFormatterProvider,
      Provider<LocationSearchPresenter.Factory> presenterFactoryProvider) {
    return new LocationSearchFragment_MembersInjector(inputMethodManagerProvider, viewHelperProvider, googleAnalyticsTrackerProvider, busProvider, searchOptionHelperProvider, controllerProvider, localStoreProvider, dialogHelperProvider, disambiguationListAdapterProvider, searchNameFormatterProvider, presenterFactoryProvider);
  }

  /**
   * Superclass fields are assigned before this class's own, and each provider's get is called once
   * per injection, in the order written.
   */
  @Override
  public void injectMembers(LocationSearchFragment instance) {
    // The first four values land in fields declared by the base fragment, set through its own
    // injector's static helpers.
    BaseFragment_MembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // These three fill the fields of the searchable-location superclass, including the
    // bus-independent search collaborators.
    SearchableLocationSearchFragment_MembersInjector.injectSearchOptionHelper(instance, searchOptionHelperProvider.get());
    SearchableLocationSearchFragment_MembersInjector.injectController(instance, controllerProvider.get());
    SearchableLocationSearchFragment_MembersInjector.injectLocalStore(instance, localStoreProvider.get());
    // These four target fields declared in LocationSearchFragment itself.
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectDisambiguationListAdapter(instance, disambiguationListAdapterProvider.get());
    injectSearchNameFormatter(instance, searchNameFormatterProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * Writes the package-visible field directly; being static, it lets other injectors reuse it for
   * subclasses.
   */
  public static void injectDialogHelper(LocationSearchFragment instance,
      ProgressDialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectDisambiguationListAdapter(LocationSearchFragment instance,
      TypeaheadSearchableLocationAdapter disambiguationListAdapter) {
    instance.disambiguationListAdapter = disambiguationListAdapter;
  }

  public static void injectSearchNameFormatter(LocationSearchFragment instance,
      SearchNameFormatter searchNameFormatter) {
    instance.searchNameFormatter = searchNameFormatter;
  }

  /**
   * The factory assigned here is what onActivityCreated uses to build the presenter.
   */
  public static void injectPresenterFactory(LocationSearchFragment instance,
      LocationSearchPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
