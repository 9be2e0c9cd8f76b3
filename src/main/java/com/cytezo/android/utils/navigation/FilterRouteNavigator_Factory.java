/*
 * Supplies FilterRouteNavigator instances to Dagger from two providers: a use case for loading the
 * results view preference and the coroutine dispatchers. create() stores the providers, get()
 * resolves both and passes them to newInstance, which calls the constructor.
 */
package com.cytezo.android.utils.navigation;

import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FilterRouteNavigator_Factory implements Factory<FilterRouteNavigator> {
  private final Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private FilterRouteNavigator_Factory(
      Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.loadResultsPreferenceProvider = loadResultsPreferenceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call builds a new navigator, so any state a navigator keeps is not shared between the
   * objects returned here.
   */
  @Override
  public FilterRouteNavigator get() {
    return newInstance(loadResultsPreferenceProvider.get(), dispatchersProvider.get());
  }

  public static FilterRouteNavigator_Factory create(
      Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new FilterRouteNavigator_Factory(loadResultsPreferenceProvider, dispatchersProvider);
  }

  /**
   * Takes the preference use case before the dispatchers, matching the constructor's parameter
   * order.
   */
  public static FilterRouteNavigator newInstance(
      LoadResultsViewPreferenceUseCase loadResultsPreferenceUseCase,
      CoroutineDispatchers dispatchers) {
    return new FilterRouteNavigator(loadResultsPreferenceUseCase, dispatchers);
  }
}
