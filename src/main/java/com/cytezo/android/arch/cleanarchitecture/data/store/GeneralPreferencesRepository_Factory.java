/*
 * Builds GeneralPreferencesRepository objects for dependency injection from a data-store provider
 * and a dispatchers provider. create wraps the two providers, and each get asks both providers for
 * a value and hands them to newInstance, which calls the constructor, so every get yields a new
 * repository even when the providers return shared objects.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store;

import com.cytezo.utility.android.RmDataStore;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GeneralPreferencesRepository_Factory implements Factory<GeneralPreferencesRepository> {
  private final Provider<RmDataStore> dataStoreProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private GeneralPreferencesRepository_Factory(Provider<RmDataStore> dataStoreProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public GeneralPreferencesRepository get() {
    // Providers are resolved here, on each call, not when the factory is created.
    return newInstance(dataStoreProvider.get(), dispatchersProvider.get());
  }

  public static GeneralPreferencesRepository_Factory create(
      Provider<RmDataStore> dataStoreProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new GeneralPreferencesRepository_Factory(dataStoreProvider, dispatchersProvider);
  }

  public static GeneralPreferencesRepository newInstance(RmDataStore dataStore,
      CoroutineDispatchers dispatchers) {
    return new GeneralPreferencesRepository(dataStore, dispatchers);
  }
}
