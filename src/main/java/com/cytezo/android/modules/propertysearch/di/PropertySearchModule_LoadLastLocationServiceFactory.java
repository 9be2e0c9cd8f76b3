/*
 * Supplies LoadLastLocationService instances by resolving a LastLocationRepository and passing it
 * to PropertySearchModule.loadLastLocationService. Its input type is the same
 * LastLocationRepository that the last-location repository factory in this package produces. get()
 * delegates to the static proxy method, which performs the module call and the null check.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.propertysearch.domain.repository.LastLocationRepository;
import com.cytezo.android.modules.propertysearch.domain.services.LoadLastLocationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_LoadLastLocationServiceFactory
    implements Factory<LoadLastLocationService> {
  private final PropertySearchModule module;

  private final Provider<LastLocationRepository> locationRepositoryProvider;

  public PropertySearchModule_LoadLastLocationServiceFactory(PropertySearchModule module,
      Provider<LastLocationRepository> locationRepositoryProvider) {
    this.module = module;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public LoadLastLocationService get() {
    // No service is retained, so repeated get() calls yield whatever the module returns for a
    // freshly resolved repository.
    return proxyLoadLastLocationService(module, locationRepositoryProvider.get());
  }

  public static PropertySearchModule_LoadLastLocationServiceFactory create(
      PropertySearchModule module,
      Provider<LastLocationRepository> locationRepositoryProvider) {
    return new PropertySearchModule_LoadLastLocationServiceFactory(module, locationRepositoryProvider);
  }

  public static LoadLastLocationService proxyLoadLastLocationService(PropertySearchModule instance,
      LastLocationRepository locationRepository) {
    // A null service from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.loadLastLocationService(locationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
