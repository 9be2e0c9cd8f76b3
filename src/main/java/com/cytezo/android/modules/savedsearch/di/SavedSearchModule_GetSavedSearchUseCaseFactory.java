/*
 * Builds a GetSavedSearchesUseCase for Dagger from two repositories, one network-backed and one
 * storage-backed, by passing them to the SavedSearchModule's getSavedSearchUseCase. The module and
 * both Providers are fixed at construction, either through the constructor or the static create.
 * get() resolves both Providers and delegates to the static proxy, which also rejects a null
 * result.
 */
package com.cytezo.android.modules.savedsearch.di;

import com.cytezo.android.modules.savedsearch.domain.repository.SavedSearchNetworkRepository;
import com.cytezo.android.modules.savedsearch.domain.repository.SavedSearchStorageRepository;
import com.cytezo.android.modules.savedsearch.domain.service.GetSavedSearchesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedSearchModule_GetSavedSearchUseCaseFactory implements Factory<GetSavedSearchesUseCase> {
  private final SavedSearchModule module;

  private final Provider<SavedSearchNetworkRepository> networkRepositoryProvider;

  /**
   * Holds the storage-side repository, which the module method receives as its second argument.
   */
  private final Provider<SavedSearchStorageRepository> localRepositoryProvider;

  public SavedSearchModule_GetSavedSearchUseCaseFactory(SavedSearchModule module,
      Provider<SavedSearchNetworkRepository> networkRepositoryProvider,
      Provider<SavedSearchStorageRepository> localRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public GetSavedSearchesUseCase get() {
    // Java evaluates arguments left to right, so the network repository Provider is always asked
    // before the storage one. Neither result is cached, so every get() builds its dependencies and
    // the use case afresh through the Providers.
    return proxyGetSavedSearchUseCase(module, networkRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static SavedSearchModule_GetSavedSearchUseCaseFactory create(SavedSearchModule module,
      Provider<SavedSearchNetworkRepository> networkRepositoryProvider,
      Provider<SavedSearchStorageRepository> localRepositoryProvider) {
    return new SavedSearchModule_GetSavedSearchUseCaseFactory(module, networkRepositoryProvider, localRepositoryProvider);
  }

  public static GetSavedSearchesUseCase proxyGetSavedSearchUseCase(SavedSearchModule instance,
      SavedSearchNetworkRepository savedSearchNetworkRepository,
      SavedSearchStorageRepository savedSearchStorageRepository) {
    // A null from getSavedSearchUseCase ends here in a NullPointerException with this message, so
    // callers never receive a null use case.
    return Preconditions.checkNotNull(instance.getSavedSearchUseCase(savedSearchNetworkRepository, savedSearchStorageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
