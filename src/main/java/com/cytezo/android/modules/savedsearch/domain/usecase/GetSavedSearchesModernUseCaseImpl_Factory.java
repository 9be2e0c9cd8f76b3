/*
 * Assembles GetSavedSearchesModernUseCaseImpl from three collaborators: a GetSavedSearchesUseCase,
 * a saved search storage repository and a SavedSearchMapper. create stores a provider for each,
 * and get reads all three in that order and passes them to newInstance. The constructor receives
 * them unchanged, so every get call yields a new use case.
 */
package com.cytezo.android.modules.savedsearch.domain.usecase;

import com.cytezo.android.modules.savedsearch.domain.service.GetSavedSearchesUseCase;
import com.cytezo.domain.savesearch.repository.SavedSearchStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetSavedSearchesModernUseCaseImpl_Factory implements Factory<GetSavedSearchesModernUseCaseImpl> {
  private final Provider<GetSavedSearchesUseCase> getSavedSearchesUseCaseProvider;

  /**
   * Supplies the storage repository that newInstance receives under the name localRepository.
   */
  private final Provider<SavedSearchStorageRepository> localRepositoryProvider;

  private final Provider<SavedSearchMapper> savedSearchMapperProvider;

  private GetSavedSearchesModernUseCaseImpl_Factory(
      Provider<GetSavedSearchesUseCase> getSavedSearchesUseCaseProvider,
      Provider<SavedSearchStorageRepository> localRepositoryProvider,
      Provider<SavedSearchMapper> savedSearchMapperProvider) {
    this.getSavedSearchesUseCaseProvider = getSavedSearchesUseCaseProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.savedSearchMapperProvider = savedSearchMapperProvider;
  }

  @Override
  public GetSavedSearchesModernUseCaseImpl get() {
    // The providers are queried left to right on each call. This factory caches none of their
    // values, so repeated get calls ask them again.
    return newInstance(getSavedSearchesUseCaseProvider.get(), localRepositoryProvider.get(), savedSearchMapperProvider.get());
  }

  public static GetSavedSearchesModernUseCaseImpl_Factory create(
      Provider<GetSavedSearchesUseCase> getSavedSearchesUseCaseProvider,
      Provider<SavedSearchStorageRepository> localRepositoryProvider,
      Provider<SavedSearchMapper> savedSearchMapperProvider) {
    return new GetSavedSearchesModernUseCaseImpl_Factory(getSavedSearchesUseCaseProvider, localRepositoryProvider, savedSearchMapperProvider);
  }

  public static GetSavedSearchesModernUseCaseImpl newInstance(
      GetSavedSearchesUseCase getSavedSearchesUseCase,
      SavedSearchStorageRepository localRepository, SavedSearchMapper savedSearchMapper) {
    return new GetSavedSearchesModernUseCaseImpl(getSavedSearchesUseCase, localRepository, savedSearchMapper);
  }
}
