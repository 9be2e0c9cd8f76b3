/*
 * Produces the HostProvider by resolving a LegacyKeyValueStore and passing it to
 * ApplicationModule.provideHost. The order is fixed: the store is obtained first, then the module
 * builds the host provider from it, then the null check runs. Nothing is cached here, so each
 * get() repeats the whole chain.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.arch.cleanarchitecture.data.store.LegacyKeyValueStore;
import com.cytezo.android.utils.HostProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideHostFactory implements Factory<HostProvider> {
  private final ApplicationModule module;

  private final Provider<LegacyKeyValueStore> keyValueStoreProvider;

  public ApplicationModule_ProvideHostFactory(ApplicationModule module,
      Provider<LegacyKeyValueStore> keyValueStoreProvider) {
    this.module = module;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public HostProvider get() {
    return provideHost(module, keyValueStoreProvider.get());
  }

  public static ApplicationModule_ProvideHostFactory create(ApplicationModule module,
      Provider<LegacyKeyValueStore> keyValueStoreProvider) {
    return new ApplicationModule_ProvideHostFactory(module, keyValueStoreProvider);
  }

  /**
   * Static entry point for callers that already hold a store; it applies the same null check as
   * get().
   */
  public static HostProvider provideHost(ApplicationModule instance, LegacyKeyValueStore keyValueStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideHost(keyValueStore));
  }
}
