/*
 * Supplies DataConsentCustomisePreferencesViewModel instances from three providers: the consent
 * categories use case, the preferences tracker and the coroutine dispatchers. A caller obtains the
 * factory through create. Each get call then reads one value from every provider and passes them
 * to newInstance, which invokes the view model constructor. The factory keeps only the three
 * providers as state, so it holds no view model between calls.
 */
package com.cytezo.account.dataconsent.presentation;

import com.cytezo.account.dataconsent.domain.DataConsentCategoriesUseCase;
import com.cytezo.account.dataconsent.domain.DataConsentCustomisePreferencesTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataConsentCustomisePreferencesViewModel_Factory implements Factory<DataConsentCustomisePreferencesViewModel> {
  private final Provider<DataConsentCategoriesUseCase> dataConsentCategoriesProvider;

  private final Provider<DataConsentCustomisePreferencesTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public DataConsentCustomisePreferencesViewModel_Factory(
      Provider<DataConsentCategoriesUseCase> dataConsentCategoriesProvider,
      Provider<DataConsentCustomisePreferencesTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dataConsentCategoriesProvider = dataConsentCategoriesProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DataConsentCustomisePreferencesViewModel get() {
    // A new view model is built on every call, so any caching or scoping has to come from whoever
    // holds this factory.
    return newInstance(dataConsentCategoriesProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static DataConsentCustomisePreferencesViewModel_Factory create(
      Provider<DataConsentCategoriesUseCase> dataConsentCategoriesProvider,
      Provider<DataConsentCustomisePreferencesTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DataConsentCustomisePreferencesViewModel_Factory(dataConsentCategoriesProvider, trackerProvider, dispatchersProvider);
  }

  /**
   * Builds a view model without any providers, for a caller that already holds the three
   * dependencies.
   */
  public static DataConsentCustomisePreferencesViewModel newInstance(
      DataConsentCategoriesUseCase dataConsentCategoriesUseCase,
      DataConsentCustomisePreferencesTracker tracker, CoroutineDispatchers dispatchers) {
    return new DataConsentCustomisePreferencesViewModel(dataConsentCategoriesUseCase, tracker, dispatchers);
  }
}
