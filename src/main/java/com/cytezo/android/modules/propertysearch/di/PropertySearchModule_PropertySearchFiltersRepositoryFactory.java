/*
 * Supplies a PropertySearchFiltersRepository by resolving a KeyValueStore from its provider and
 * passing it to the module's propertySearchFiltersRepository method. get forwards to the static
 * proxy, which can also be called with a store already in hand; create only wires the factory.
 * Each get call resolves the store and calls the module again.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.arch.cleanarchitecture.data.store.KeyValueStore;
import com.cytezo.android.modules.propertysearch.domain.repository.PropertySearchFiltersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_PropertySearchFiltersRepositoryFactory implements Factory<PropertySearchFiltersRepository> {
  private final PropertySearchModule module;

  private final Provider<KeyValueStore> storeProvider;

  public PropertySearchModule_PropertySearchFiltersRepositoryFactory(
      PropertySearchModule module, Provider<KeyValueStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public PropertySearchFiltersRepository get() {
    return proxyPropertySearchFiltersRepository(module, storeProvider.get());
  }

  public static PropertySearchModule_PropertySearchFiltersRepositoryFactory create(
      PropertySearchModule module, Provider<KeyValueStore> storeProvider) {
    return new PropertySearchModule_PropertySearchFiltersRepositoryFactory(module, storeProvider);
  }

  public static PropertySearchFiltersRepository proxyPropertySearchFiltersRepository(
      PropertySearchModule instance, KeyValueStore store) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so the repository is never null.
    return Preconditions.checkNotNull(instance.propertySearchFiltersRepository(store), "Cannot return null from a non-@Nullable @Provides method");
  }
}
