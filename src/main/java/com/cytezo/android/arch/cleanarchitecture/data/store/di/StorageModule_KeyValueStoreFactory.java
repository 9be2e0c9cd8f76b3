/*
 * Supplies the KeyValueStore by fetching a LegacyKeyValueStore from the injected Provider and
 * handing it to StorageModule.keyValueStore. The KeyValueStore binding therefore needs a
 * LegacyKeyValueStore binding to exist. create and proxyKeyValueStore follow the same pattern as
 * the other StorageModule factories.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;
import com.cytezo.android.arch.cleanarchitecture.data.store.LegacyKeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_KeyValueStoreFactory implements Factory<KeyValueStore> {
  private final StorageModule module;

  private final Provider<LegacyKeyValueStore> storeCompatProvider;

  public StorageModule_KeyValueStoreFactory(StorageModule module,
      Provider<LegacyKeyValueStore> storeCompatProvider) {
    this.module = module;
    this.storeCompatProvider = storeCompatProvider;
  }

  @Override
  public KeyValueStore get() {
    // Each call asks storeCompatProvider again, then throws a NullPointerException if
    // keyValueStore returns null.
    return Preconditions.checkNotNull(
        module.keyValueStore(storeCompatProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_KeyValueStoreFactory create(StorageModule module,
      Provider<LegacyKeyValueStore> storeCompatProvider) {
    return new StorageModule_KeyValueStoreFactory(module, storeCompatProvider);
  }

  public static KeyValueStore proxyKeyValueStore(StorageModule instance,
      LegacyKeyValueStore storeCompat) {
    return Preconditions.checkNotNull(
        instance.keyValueStore(storeCompat), "Cannot return null from a non-@Nullable @Provides method");
  }
}
