/*
 * Supplies a RecentSearchRepository by resolving a KeyValueStore from its provider and passing it
 * to the module's recentSearchRepository method. get forwards to the static proxy, which can be
 * called directly with a store; create wires the factory, and every get call repeats the lookup
 * and module call.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;
import com.cytezo.android.modules.propertysearch.domain.repository.RecentSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_RecentSearchRepositoryFactory implements Factory<RecentSearchRepository> {
  private final PropertySearchModule module;

  private final Provider<KeyValueStore> storeProvider;

  public PropertySearchModule_RecentSearchRepositoryFactory(PropertySearchModule module,
      Provider<KeyValueStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public RecentSearchRepository get() {
    return proxyRecentSearchRepository(module, storeProvider.get());
  }

  public static PropertySearchModule_RecentSearchRepositoryFactory create(
      PropertySearchModule module, Provider<KeyValueStore> storeProvider) {
    return new PropertySearchModule_RecentSearchRepositoryFactory(module, storeProvider);
  }

  public static RecentSearchRepository proxyRecentSearchRepository(PropertySearchModule instance,
      KeyValueStore store) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message rather than returning null.
    return Preconditions.checkNotNull(instance.recentSearchRepository(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
