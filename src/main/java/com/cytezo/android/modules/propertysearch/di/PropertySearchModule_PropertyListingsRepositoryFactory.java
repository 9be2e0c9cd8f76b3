/*
 * Supplies a PropertyListingsRepository by resolving a PropertyListingsClient from its provider
 * and passing it to the module's propertyListingsRepository method. create wires the factory, and
 * get delegates to the static proxy, which callers already holding a client can use directly. No
 * caching happens here, so every get call asks the provider and the module again.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.propertysearch.data.network.PropertyListingsClient;
import com.cytezo.android.modules.propertysearch.domain.repository.PropertyListingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_PropertyListingsRepositoryFactory implements Factory<PropertyListingsRepository> {
  private final PropertySearchModule module;

  private final Provider<PropertyListingsClient> clientProvider;

  public PropertySearchModule_PropertyListingsRepositoryFactory(PropertySearchModule module,
      Provider<PropertyListingsClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PropertyListingsRepository get() {
    return proxyPropertyListingsRepository(module, clientProvider.get());
  }

  public static PropertySearchModule_PropertyListingsRepositoryFactory create(
      PropertySearchModule module, Provider<PropertyListingsClient> clientProvider) {
    return new PropertySearchModule_PropertyListingsRepositoryFactory(module, clientProvider);
  }

  public static PropertyListingsRepository proxyPropertyListingsRepository(
      PropertySearchModule instance, PropertyListingsClient client) {
    // A null result from the module method makes checkNotNull throw a NullPointerException with
    // this message, so the repository is never handed out as null.
    return Preconditions.checkNotNull(instance.propertyListingsRepository(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
