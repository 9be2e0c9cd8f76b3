/*
 * Builds an AppRatingStatusRepository by taking a KeyValueStore from its provider and handing it
 * to the module's appRatingStatusRepository method. Each get() asks the provider again and calls
 * the module again. The static appRatingStatusRepository lets callers build the repository without
 * a factory object.
 */
package com.cytezo.android.modules.apprating.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;
import com.cytezo.android.modules.apprating.domain.repository.AppRatingStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppRatingModule_AppRatingStatusRepositoryFactory implements Factory<AppRatingStatusRepository> {
  private final AppRatingModule module;

  private final Provider<KeyValueStore> storeProvider;

  public AppRatingModule_AppRatingStatusRepositoryFactory(AppRatingModule module,
      Provider<KeyValueStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public AppRatingStatusRepository get() {
    // The store is resolved from its provider on every call, so whether repositories share one
    // store depends on how that provider is scoped.
    return appRatingStatusRepository(module, storeProvider.get());
  }

  public static AppRatingModule_AppRatingStatusRepositoryFactory create(AppRatingModule module,
      Provider<KeyValueStore> storeProvider) {
    return new AppRatingModule_AppRatingStatusRepositoryFactory(module, storeProvider);
  }

  public static AppRatingStatusRepository appRatingStatusRepository(AppRatingModule instance,
      KeyValueStore store) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository is
    // never injected.
    return Preconditions.checkNotNullFromProvides(instance.appRatingStatusRepository(store));
  }
}
