/*
 * Supplies a SetSavedSearchPrefUseCase by passing a SavedSearchLocalStoreRepository, resolved from
 * a Provider, to the SavedSearchModule's setDeleteSavedSearchPrefUseCase. It takes the same
 * repository type as the matching getter factory, so reads and writes of the preference go through
 * whatever repository that Provider returns.
 */
package com.cytezo.android.modules.savedsearch.di;

import com.cytezo.android.modules.savedsearch.domain.repository.SavedSearchLocalStoreRepository;
import com.cytezo.android.modules.savedsearch.domain.service.SetSavedSearchPrefUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedSearchModule_SetDeleteSavedSearchPrefUseCaseFactory implements Factory<SetSavedSearchPrefUseCase> {
  private final SavedSearchModule module;

  private final Provider<SavedSearchLocalStoreRepository> repositoryProvider;

  public SavedSearchModule_SetDeleteSavedSearchPrefUseCaseFactory(SavedSearchModule module,
      Provider<SavedSearchLocalStoreRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetSavedSearchPrefUseCase get() {
    // Each call resolves the repository Provider again and builds a fresh result through the
    // module, since this factory stores no instance.
    return proxySetDeleteSavedSearchPrefUseCase(module, repositoryProvider.get());
  }

  public static SavedSearchModule_SetDeleteSavedSearchPrefUseCaseFactory create(
      SavedSearchModule module,
      Provider<SavedSearchLocalStoreRepository> repositoryProvider) {
    return new SavedSearchModule_SetDeleteSavedSearchPrefUseCaseFactory(module, repositoryProvider);
  }

  public static SetSavedSearchPrefUseCase proxySetDeleteSavedSearchPrefUseCase(
      SavedSearchModule instance, SavedSearchLocalStoreRepository repository) {
    // A null return from setDeleteSavedSearchPrefUseCase makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.setDeleteSavedSearchPrefUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
