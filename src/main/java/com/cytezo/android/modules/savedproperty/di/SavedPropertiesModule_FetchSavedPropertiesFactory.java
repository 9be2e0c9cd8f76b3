/*
 * Supplies a FetchSavedPropertiesUseCase by taking a network repository and a storage repository
 * from their providers. It hands both to SavedPropertiesModule.fetchSavedProperties. If the module
 * returns null, Preconditions.checkNotNull throws a NullPointerException with the given message.
 * The static proxy method runs the same module call with dependencies the caller passes in
 * directly.
 */
package com.cytezo.android.modules.savedproperty.di;

import com.cytezo.android.modules.savedproperty.domain.FetchSavedPropertiesUseCase;
import com.cytezo.android.modules.savedproperty.domain.SavedPropertiesNetworkRepository;
import com.cytezo.android.modules.savedproperty.domain.SavedPropertiesStorageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedPropertiesModule_FetchSavedPropertiesFactory
    implements Factory<FetchSavedPropertiesUseCase> {
  /**
   * Module instance whose fetchSavedProperties method builds the use case; the same instance is
   * used for every get call.
   */
  private final SavedPropertiesModule module;

  private final Provider<SavedPropertiesNetworkRepository> networkRepositoryProvider;

  private final Provider<SavedPropertiesStorageRepository> storageRepositoryProvider;

  public SavedPropertiesModule_FetchSavedPropertiesFactory(SavedPropertiesModule module,
      Provider<SavedPropertiesNetworkRepository> networkRepositoryProvider,
      Provider<SavedPropertiesStorageRepository> storageRepositoryProvider) {
    this.module = module;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.storageRepositoryProvider = storageRepositoryProvider;
  }

  @Override
  public FetchSavedPropertiesUseCase get() {
    // Calls the module anew on each get, reading the network repository before the storage
    // repository; any caching belongs to the module or to the caller.
    return Preconditions.checkNotNull(module.fetchSavedProperties(networkRepositoryProvider.get(), storageRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SavedPropertiesModule_FetchSavedPropertiesFactory create(
      SavedPropertiesModule module,
      Provider<SavedPropertiesNetworkRepository> networkRepositoryProvider,
      Provider<SavedPropertiesStorageRepository> storageRepositoryProvider) {
    return new SavedPropertiesModule_FetchSavedPropertiesFactory(module, networkRepositoryProvider, storageRepositoryProvider);
  }

  /**
   * Skips the providers. The caller supplies the module and both repositories, and a null result
   * is still rejected.
   */
  public static FetchSavedPropertiesUseCase proxyFetchSavedProperties(
      SavedPropertiesModule instance, SavedPropertiesNetworkRepository networkRepository,
      SavedPropertiesStorageRepository storageRepository) {
    return Preconditions.checkNotNull(instance.fetchSavedProperties(networkRepository, storageRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
