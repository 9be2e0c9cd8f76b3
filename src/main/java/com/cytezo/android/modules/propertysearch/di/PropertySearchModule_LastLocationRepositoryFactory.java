/*
 * Supplies LastLocationRepository instances by passing a LocalStore and a RecentLocationsProvider,
 * each taken from its own provider, to PropertySearchModule.lastLocationRepository. get() resolves
 * the two providers and delegates to the static proxy method. That method can also be called
 * directly with ready-made arguments. No repository is kept between calls.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.propertysearch.domain.repository.LastLocationRepository;
import com.cytezo.android.modules.search.service.location.RecentLocationsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_LastLocationRepositoryFactory
    implements Factory<LastLocationRepository> {
  private final PropertySearchModule module;

  private final Provider<LocalStore> storeProvider;

  /**
   * This field holds a provider of RecentLocationsProvider, so its get() yields the
   * recent-locations source itself.
   */
  private final Provider<RecentLocationsProvider> recentLocationsProvider;

  public PropertySearchModule_LastLocationRepositoryFactory(PropertySearchModule module,
      Provider<LocalStore> storeProvider,
      Provider<RecentLocationsProvider> recentLocationsProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.recentLocationsProvider = recentLocationsProvider;
  }

  @Override
  public LastLocationRepository get() {
    // The store is fetched before the recent-locations source, and each call fetches both again.
    return proxyLastLocationRepository(module, storeProvider.get(), recentLocationsProvider.get());
  }

  public static PropertySearchModule_LastLocationRepositoryFactory create(
      PropertySearchModule module, Provider<LocalStore> storeProvider,
      Provider<RecentLocationsProvider> recentLocationsProvider) {
    return new PropertySearchModule_LastLocationRepositoryFactory(module, storeProvider, recentLocationsProvider);
  }

  public static LastLocationRepository proxyLastLocationRepository(PropertySearchModule instance,
      LocalStore store, RecentLocationsProvider recentLocationsProvider) {
    // A null repository from the module becomes a NullPointerException carrying this message
    // instead of being injected.
    return Preconditions.checkNotNull(instance.lastLocationRepository(store, recentLocationsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
