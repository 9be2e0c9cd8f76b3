/*
 * Produces the UpdateSavedSearchUseCase by giving the SavedSearchModule's updateSavedSearchUseCase
 * a network repository and a storage repository, each from its own Provider. Its inputs match
 * those of the get-searches factory, so both use cases are built over the same two repository
 * bindings. get() resolves both Providers in order and delegates to the static proxy, which calls
 * the module and refuses a null result.
 */
package com.cytezo.android.modules.savedsearch.di;

import com.cytezo.android.modules.savedsearch.domain.repository.SavedSearchNetworkRepository;
import com.cytezo.android.modules.savedsearch.domain.repository.SavedSearchStorageRepository;
import com.cytezo.android.modules.savedsearch.domain.service.UpdateSavedSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedSearchModule_UpdateSavedSearchUseCaseFactory implements Factory<UpdateSavedSearchUseCase> {
  private final SavedSearchModule module;

  private final Provider<SavedSearchNetworkRepository> networkRepositoryProvider;

  /**
   * Holds the storage-side repository, passed to the module after the network one.
   */
  private final Provider<SavedSearchStorageRepository> localRepositoryProvider;

  public SavedSearchModule_UpdateSavedSearchUseCaseFactory(SavedSearchModule module,
      Provider<SavedSearchNetworkRepository> networkRepositoryProvider,
      Provider<SavedSearchStorageRepository> localRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public UpdateSavedSearchUseCase get() {
    // The network Provider is resolved first, then the storage one, following left-to-right
    // argument evaluation. Nothing is cached, so repeated get() calls go back to both Providers.
    return proxyUpdateSavedSearchUseCase(module, networkRepositoryProvider.get(), localRepositoryProvider.get());
  }

  public static SavedSearchModule_UpdateSavedSearchUseCaseFactory create(
      SavedSearchModule module,
      Provider<SavedSearchNetworkRepository> networkRepositoryProvider,
      Provider<SavedSearchStorageRepository> localRepositoryProvider) {
    return new SavedSearchModule_UpdateSavedSearchUseCaseFactory(module, networkRepositoryProvider, localRepositoryProvider);
  }

  public static UpdateSavedSearchUseCase proxyUpdateSavedSearchUseCase(SavedSearchModule instance,
      SavedSearchNetworkRepository networkRepository,
      SavedSearchStorageRepository localRepository) {
    // Should the module return null, this throws a NullPointerException carrying the message
    // rather than returning it.
    return Preconditions.checkNotNull(instance.updateSavedSearchUseCase(networkRepository, localRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
