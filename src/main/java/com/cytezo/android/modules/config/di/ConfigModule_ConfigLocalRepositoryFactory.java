/*
 * Dependency-injection factory that supplies the local ConfigStore by passing a KeyValueStore to
 * ConfigModule.configLocalRepository. get() and the static proxy both reject a null return, so any
 * consumer can rely on a non-null store.
 */
package com.cytezo.android.modules.config.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;
import com.cytezo.android.modules.config.domain.repository.ConfigStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ConfigLocalRepositoryFactory implements Factory<ConfigStore> {
  private final ConfigModule module;

  private final Provider<KeyValueStore> storeProvider;

  public ConfigModule_ConfigLocalRepositoryFactory(ConfigModule module, Provider<KeyValueStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public ConfigStore get() {
    // A new KeyValueStore is requested from the provider on each call. If the module method
    // returns null, checkNotNull throws a NullPointerException with the message shown instead of
    // handing null to consumers.
    return Preconditions.checkNotNull(
        module.configLocalRepository(storeProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigModule_ConfigLocalRepositoryFactory create(ConfigModule module, Provider<KeyValueStore> storeProvider) {
    return new ConfigModule_ConfigLocalRepositoryFactory(module, storeProvider);
  }

  /** Proxies {@link ConfigModule#configLocalRepository(KeyValueStore)}. */
  public static ConfigStore proxyConfigLocalRepository(ConfigModule instance, KeyValueStore keyValueStore) {
    // Same null check as get(), but the module instance and the store are passed in directly
    // instead of being taken from fields and providers.
    return Preconditions.checkNotNull(
        instance.configLocalRepository(keyValueStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
