/*
 * The AssetManager comes from StorageModule's companion object, so this factory holds no module
 * instance, only the Application provider. The constructor is private, so instances come from
 * create(). The static assetManager method does the lookup for an application passed in directly.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store.di;

import android.app.Application;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory for the application's AssetManager. Each get() calls the companion's provides
 * method again with the application from the provider.
 */
public final class StorageModule_Companion_AssetManagerFactory implements Factory<AssetManager> {
  private final Provider<Application> applicationProvider;

  private StorageModule_Companion_AssetManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AssetManager get() {
    return assetManager(applicationProvider.get());
  }

  public static StorageModule_Companion_AssetManagerFactory create(
      Provider<Application> applicationProvider) {
    return new StorageModule_Companion_AssetManagerFactory(applicationProvider);
  }

  public static AssetManager assetManager(Application application) {
    // If the companion's method returns null, the call fails here with a NullPointerException
    // before the value reaches a consumer.
    return Preconditions.checkNotNullFromProvides(StorageModule.Companion.assetManager(application));
  }
}
