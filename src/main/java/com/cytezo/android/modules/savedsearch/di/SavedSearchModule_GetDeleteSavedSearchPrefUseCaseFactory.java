/*
 * Supplies a GetSavedSearchPrefUseCase to Dagger by calling the SavedSearchModule's
 * getDeleteSavedSearchPrefUseCase with a SavedSearchLocalStoreRepository taken from an injected
 * Provider. get() resolves the repository and passes it, with the module, to the static proxy
 * method, which can also be called directly without building a factory.
 */
package com.cytezo.android.modules.savedsearch.di;

import com.cytezo.android.modules.savedsearch.domain.repository.SavedSearchLocalStoreRepository;
import com.cytezo.android.modules.savedsearch.domain.service.GetSavedSearchPrefUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedSearchModule_GetDeleteSavedSearchPrefUseCaseFactory implements Factory<GetSavedSearchPrefUseCase> {
  private final SavedSearchModule module;

  private final Provider<SavedSearchLocalStoreRepository> repositoryProvider;

  public SavedSearchModule_GetDeleteSavedSearchPrefUseCaseFactory(SavedSearchModule module,
      Provider<SavedSearchLocalStoreRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSavedSearchPrefUseCase get() {
    // The repository is pulled from its Provider on every call and nothing is kept here, so each
    // get() runs the module method again.
    return proxyGetDeleteSavedSearchPrefUseCase(module, repositoryProvider.get());
  }

  public static SavedSearchModule_GetDeleteSavedSearchPrefUseCaseFactory create(
      SavedSearchModule module,
      Provider<SavedSearchLocalStoreRepository> repositoryProvider) {
    return new SavedSearchModule_GetDeleteSavedSearchPrefUseCaseFactory(module, repositoryProvider);
  }

  public static GetSavedSearchPrefUseCase proxyGetDeleteSavedSearchPrefUseCase(
      SavedSearchModule instance, SavedSearchLocalStoreRepository repository) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of handing null on.
    return Preconditions.checkNotNull(instance.getDeleteSavedSearchPrefUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
