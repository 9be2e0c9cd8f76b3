/*
 * Supplies LegacyKeyValueStore instances by passing a SharedPreferences and an ObjectMapper, each
 * fetched from its Provider, to StorageModule.keyValueStoreCompat. Nothing is cached in this
 * factory, so every get call invokes the module method again and fetches fresh values from both
 * Providers. proxyKeyValueStoreCompat runs the same module call and null check directly on
 * instances the caller supplies.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store.di;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cytezo.android.arch.cleanarchitecture.data.store.LegacyKeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_KeyValueStoreCompatFactory implements Factory<LegacyKeyValueStore> {
  private final StorageModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public StorageModule_KeyValueStoreCompatFactory(StorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public LegacyKeyValueStore get() {
    // A null return from keyValueStoreCompat becomes a NullPointerException carrying the message
    // below, so no consumer is handed a null store.
    return Preconditions.checkNotNull(
        module.keyValueStoreCompat(sharedPreferencesProvider.get(), objectMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_KeyValueStoreCompatFactory create(StorageModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new StorageModule_KeyValueStoreCompatFactory(module, sharedPreferencesProvider, objectMapperProvider);
  }

  public static LegacyKeyValueStore proxyKeyValueStoreCompat(StorageModule instance,
      SharedPreferences sharedPreferences, ObjectMapper objectMapper) {
    // Applies the same null rule as get, for callers that already hold the module, the preferences
    // and the mapper.
    return Preconditions.checkNotNull(
        instance.keyValueStoreCompat(sharedPreferences, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
