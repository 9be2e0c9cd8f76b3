/*
 * Provides a LoadSavedSearchUseCase by handing a SavedSearchStorageRepository, resolved from a
 * Provider, to the SavedSearchModule's loadSavedSearchUseCase. The static proxy does the actual
 * module call and null check, so that path works the same whether it is reached through get() or
 * called directly.
 */
package com.cytezo.android.modules.savedsearch.di;

import com.cytezo.android.modules.savedsearch.domain.repository.SavedSearchStorageRepository;
import com.cytezo.android.modules.savedsearch.domain.usecase.LoadSavedSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedSearchModule_LoadSavedSearchUseCaseFactory implements Factory<LoadSavedSearchUseCase> {
  private final SavedSearchModule module;

  private final Provider<SavedSearchStorageRepository> repositoryProvider;

  public SavedSearchModule_LoadSavedSearchUseCaseFactory(SavedSearchModule module,
      Provider<SavedSearchStorageRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadSavedSearchUseCase get() {
    // The Provider is queried on each call, so the repository instance depends on how that
    // Provider is bound, not on this factory.
    return proxyLoadSavedSearchUseCase(module, repositoryProvider.get());
  }

  public static SavedSearchModule_LoadSavedSearchUseCaseFactory create(SavedSearchModule module,
      Provider<SavedSearchStorageRepository> repositoryProvider) {
    return new SavedSearchModule_LoadSavedSearchUseCaseFactory(module, repositoryProvider);
  }

  public static LoadSavedSearchUseCase proxyLoadSavedSearchUseCase(SavedSearchModule instance,
      SavedSearchStorageRepository repository) {
    // A null result raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.loadSavedSearchUseCase(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
