/*
 * Supplies an AppRatingStatusRepository to Dagger by calling HomeModule.appRatingStatusRepository
 * with a KeyValueStore taken from its provider. get() resolves the store again on each call and
 * hands it to the static proxy. Callers that already hold a store can call that proxy directly.
 */
package com.cytezo.android.modules.home.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;
import com.cytezo.android.modules.home.domain.repository.AppRatingStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_AppRatingStatusRepositoryFactory implements Factory<AppRatingStatusRepository> {
  private final HomeModule module;

  private final Provider<KeyValueStore> storeProvider;

  public HomeModule_AppRatingStatusRepositoryFactory(HomeModule module,
      Provider<KeyValueStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public AppRatingStatusRepository get() {
    return proxyAppRatingStatusRepository(module, storeProvider.get());
  }

  public static HomeModule_AppRatingStatusRepositoryFactory create(HomeModule module,
      Provider<KeyValueStore> storeProvider) {
    return new HomeModule_AppRatingStatusRepositoryFactory(module, storeProvider);
  }

  public static AppRatingStatusRepository proxyAppRatingStatusRepository(HomeModule instance,
      KeyValueStore store) {
    // If the module method returns null, Preconditions.checkNotNull throws NullPointerException
    // with this message, so no consumer ever receives a null repository.
    return Preconditions.checkNotNull(instance.appRatingStatusRepository(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
