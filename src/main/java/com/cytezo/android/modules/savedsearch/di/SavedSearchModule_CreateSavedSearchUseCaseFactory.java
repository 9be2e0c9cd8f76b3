/*
 * Supplies a CreateSavedSearchUseCase by handing a SavedSearchNetworkRepository and a
 * SavedSearchStorageRepository to SavedSearchModule.createSavedSearchUseCase. Both repositories
 * are taken from their providers on each get(), network first, and passed through the static
 * proxy, which throws if the module returns null. Nothing is cached, so each get() asks the module
 * again.
 */
package com.cytezo.android.modules.savedsearch.di;

import com.cytezo.android.modules.savedsearch.domain.repository.SavedSearchNetworkRepository;
import com.cytezo.android.modules.savedsearch.domain.repository.SavedSearchStorageRepository;
import com.cytezo.android.modules.savedsearch.domain.service.CreateSavedSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedSearchModule_CreateSavedSearchUseCaseFactory implements Factory<CreateSavedSearchUseCase> {
  private final SavedSearchModule module;

  private final Provider<SavedSearchNetworkRepository> networkRepositoryProvider;

  /**
   * Provider of the storage repository, which is passed as the module method's second argument.
   */
  private final Provider<SavedSearchStorageRepository> localRepositoryProvider;

  public SavedSearchModule_CreateSavedSearchUseCaseFactory(SavedSearchModule module,
      Provider<SavedSearchNetworkRepository> networkRepositoryProvider,
      Provider<SavedSearchStorageRepository> localRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public CreateSavedSearchUseCase get() {
    // The network repository is resolved before storage; if the network provider throws, the
    // storage provider is never asked and the module is not called.
    return proxyCreateSavedSearchUseCase(module, networkRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static SavedSearchModule_CreateSavedSearchUseCaseFactory create(SavedSearchModule module,
      Provider<SavedSearchNetworkRepository> networkRepositoryProvider,
      Provider<SavedSearchStorageRepository> localRepositoryProvider) {
    return new SavedSearchModule_CreateSavedSearchUseCaseFactory(module, networkRepositoryProvider, localRepositoryProvider);
  }

  public static CreateSavedSearchUseCase proxyCreateSavedSearchUseCase(SavedSearchModule instance,
      SavedSearchNetworkRepository networkRepository, SavedSearchStorageRepository localRepository) {
    // Throws NullPointerException with this message if createSavedSearchUseCase returns null.
    return Preconditions.checkNotNull(instance.createSavedSearchUseCase(networkRepository, localRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
