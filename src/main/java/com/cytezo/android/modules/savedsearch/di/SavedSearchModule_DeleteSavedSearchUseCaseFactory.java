/*
 * Supplies a DeleteSavedSearchUseCase by giving SavedSearchModule.deleteSavedSearchUseCase a
 * SavedSearchNetworkRepository and a SavedSearchStorageRepository. It has the same shape as the
 * create use case factory in this package: providers are kept from construction and resolved on
 * every get(), and the result passes through a static proxy that throws on null. Each get() calls
 * the module method again, since nothing is cached here.
 */
package com.cytezo.android.modules.savedsearch.di;

import com.cytezo.android.modules.savedsearch.domain.repository.SavedSearchNetworkRepository;
import com.cytezo.android.modules.savedsearch.domain.repository.SavedSearchStorageRepository;
import com.cytezo.android.modules.savedsearch.domain.service.DeleteSavedSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedSearchModule_DeleteSavedSearchUseCaseFactory implements Factory<DeleteSavedSearchUseCase> {
  private final SavedSearchModule module;

  private final Provider<SavedSearchNetworkRepository> networkRepositoryProvider;

  private final Provider<SavedSearchStorageRepository> localRepositoryProvider;

  public SavedSearchModule_DeleteSavedSearchUseCaseFactory(SavedSearchModule module,
      Provider<SavedSearchNetworkRepository> networkRepositoryProvider,
      Provider<SavedSearchStorageRepository> localRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public DeleteSavedSearchUseCase get() {
    // The network provider is asked first, then storage; a throw from the first skips the second
    // and the module call.
    return proxyDeleteSavedSearchUseCase(module, networkRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static SavedSearchModule_DeleteSavedSearchUseCaseFactory create(SavedSearchModule module,
      Provider<SavedSearchNetworkRepository> networkRepositoryProvider,
      Provider<SavedSearchStorageRepository> localRepositoryProvider) {
    return new SavedSearchModule_DeleteSavedSearchUseCaseFactory(module, networkRepositoryProvider, localRepositoryProvider);
  }

  public static DeleteSavedSearchUseCase proxyDeleteSavedSearchUseCase(SavedSearchModule instance,
      SavedSearchNetworkRepository networkRepository, SavedSearchStorageRepository localRepository) {
    // A null from deleteSavedSearchUseCase becomes a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.deleteSavedSearchUseCase(networkRepository, localRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
