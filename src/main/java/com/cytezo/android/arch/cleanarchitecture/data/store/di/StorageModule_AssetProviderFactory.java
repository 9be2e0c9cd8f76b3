/*
 * Supplies AssetProvider instances to dependency injection. Each get call asks both Providers for
 * an AssetManager and an ObjectMapper, passes them to StorageModule.assetProvider and rejects a
 * null result. create builds the factory from the module and both Providers. proxyAssetProvider
 * makes the same module call and null check with instances the caller already holds, without going
 * through any Provider.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store.di;

import android.content.res.AssetManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cytezo.android.arch.cleanarchitecture.data.store.AssetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_AssetProviderFactory implements Factory<AssetProvider> {
  private final StorageModule module;

  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public StorageModule_AssetProviderFactory(StorageModule module,
      Provider<AssetManager> assetManagerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.assetManagerProvider = assetManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public AssetProvider get() {
    // Preconditions.checkNotNull throws a NullPointerException with the message below when the
    // module method returns null, so callers never receive a null AssetProvider.
    return Preconditions.checkNotNull(
        module.assetProvider(assetManagerProvider.get(), objectMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StorageModule_AssetProviderFactory create(StorageModule module,
      Provider<AssetManager> assetManagerProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new StorageModule_AssetProviderFactory(module, assetManagerProvider, objectMapperProvider);
  }

  public static AssetProvider proxyAssetProvider(StorageModule instance,
      AssetManager assetManager, ObjectMapper objectMapper) {
    return Preconditions.checkNotNull(
        instance.assetProvider(assetManager, objectMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
