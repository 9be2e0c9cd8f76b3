/*
 * Supplies SavedSearchesRouter instances to Dagger from a provider of the results-view preference
 * use case and a provider of coroutine dispatchers. create stores the two providers. Each get call
 * reads one value from each, in that order, and hands them to newInstance, which calls the router
 * constructor directly.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui;

import com.cytezo.android.modules.propertysearch.domain.usecase.LoadResultsViewPreferenceUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedSearchesRouter_Factory implements Factory<SavedSearchesRouter> {
  private final Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SavedSearchesRouter_Factory(
      Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.loadResultsPreferenceProvider = loadResultsPreferenceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SavedSearchesRouter get() {
    // Nothing is cached here, so every get builds a router around whatever the two providers
    // return at that moment.
    return newInstance(loadResultsPreferenceProvider.get(), dispatchersProvider.get());
  }

  public static SavedSearchesRouter_Factory create(
      Provider<LoadResultsViewPreferenceUseCase> loadResultsPreferenceProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SavedSearchesRouter_Factory(loadResultsPreferenceProvider, dispatchersProvider);
  }

  public static SavedSearchesRouter newInstance(
      LoadResultsViewPreferenceUseCase loadResultsPreferenceUseCase,
      CoroutineDispatchers dispatchers) {
    return new SavedSearchesRouter(loadResultsPreferenceUseCase, dispatchers);
  }
}
