/*
 * Supplies a PropertyRepository to Dagger by asking PropertyDetailsModule to build one from a
 * PropertyClient. The instance method gets that client from its provider on each get call. The
 * static proxy method takes a module and client passed in directly. Both throw a
 * NullPointerException if the module returns null.
 */
package com.cytezo.android.modules.property.di;

import com.cytezo.android.modules.property.data.PropertyClient;
import com.cytezo.android.modules.property.domain.repository.PropertyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertyDetailsModule_PropertyRepositoryFactory
    implements Factory<PropertyRepository> {
  private final PropertyDetailsModule module;

  private final Provider<PropertyClient> clientProvider;

  public PropertyDetailsModule_PropertyRepositoryFactory(
      PropertyDetailsModule module, Provider<PropertyClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public PropertyRepository get() {
    // A client is pulled from the provider on every call, so whether repositories share a client
    // depends on that provider's scope.
    return Preconditions.checkNotNull(
        module.propertyRepository(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PropertyDetailsModule_PropertyRepositoryFactory create(
      PropertyDetailsModule module, Provider<PropertyClient> clientProvider) {
    return new PropertyDetailsModule_PropertyRepositoryFactory(module, clientProvider);
  }

  public static PropertyRepository proxyPropertyRepository(
      PropertyDetailsModule instance, PropertyClient client) {
    return Preconditions.checkNotNull(
        instance.propertyRepository(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
