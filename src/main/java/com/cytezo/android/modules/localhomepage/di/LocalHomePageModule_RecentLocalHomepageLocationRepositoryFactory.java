/*
 * Supplies a RecentLocalHomepageLocationRepository to Dagger, built by LocalHomePageModule from a
 * KeyValueStore. get resolves the store and then hands off to the static proxy method. That keeps
 * the module call and its null check in one place.
 */
package com.cytezo.android.modules.localhomepage.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;
import com.cytezo.android.modules.localhomepage.data.database.RecentLocalHomepageLocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalHomePageModule_RecentLocalHomepageLocationRepositoryFactory implements Factory<RecentLocalHomepageLocationRepository> {
  private final LocalHomePageModule module;

  private final Provider<KeyValueStore> keyValueStoreProvider;

  public LocalHomePageModule_RecentLocalHomepageLocationRepositoryFactory(
      LocalHomePageModule module, Provider<KeyValueStore> keyValueStoreProvider) {
    this.module = module;
    this.keyValueStoreProvider = keyValueStoreProvider;
  }

  @Override
  public RecentLocalHomepageLocationRepository get() {
    // Because get routes through the proxy, any change to the module call or the null check there
    // also changes get.
    return proxyRecentLocalHomepageLocationRepository(module, keyValueStoreProvider.get());
  }

  public static LocalHomePageModule_RecentLocalHomepageLocationRepositoryFactory create(
      LocalHomePageModule module, Provider<KeyValueStore> keyValueStoreProvider) {
    return new LocalHomePageModule_RecentLocalHomepageLocationRepositoryFactory(
        module, keyValueStoreProvider);
  }

  public static RecentLocalHomepageLocationRepository proxyRecentLocalHomepageLocationRepository(
      LocalHomePageModule instance, KeyValueStore keyValueStore) {
    // checkNotNull returns its argument when that argument is not null, so the check and the
    // return form one expression. A null makes it throw a NullPointerException.
    return Preconditions.checkNotNull(
        instance.recentLocalHomepageLocationRepository(keyValueStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
