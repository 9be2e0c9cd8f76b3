/*
 * Supplies GetSavedSearchPrefUseCase, built over the same SavedSearchLocalStoreRepository type
 * that SetSavedSearchPrefUseCase_Factory uses. create keeps the provider, and each get resolves it
 * before building a new use case through newInstance.
 */
package com.cytezo.domain.savesearch.usecase;

import com.cytezo.domain.savesearch.repository.SavedSearchLocalStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSavedSearchPrefUseCase_Factory implements Factory<GetSavedSearchPrefUseCase> {
  private final Provider<SavedSearchLocalStoreRepository> repositoryProvider;

  private GetSavedSearchPrefUseCase_Factory(
      Provider<SavedSearchLocalStoreRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSavedSearchPrefUseCase get() {
    // The repository is fetched from the provider at call time rather than in the constructor, so
    // the factory holds only the provider.
    return newInstance(repositoryProvider.get());
  }

  public static GetSavedSearchPrefUseCase_Factory create(
      Provider<SavedSearchLocalStoreRepository> repositoryProvider) {
    return new GetSavedSearchPrefUseCase_Factory(repositoryProvider);
  }

  public static GetSavedSearchPrefUseCase newInstance(
      SavedSearchLocalStoreRepository repository) {
    return new GetSavedSearchPrefUseCase(repository);
  }
}
