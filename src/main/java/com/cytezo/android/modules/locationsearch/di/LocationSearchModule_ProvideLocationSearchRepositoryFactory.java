/*
 * Produces the LocationSearchRepository by handing a LocationSearchClient from clientProvider to
 * LocationSearchModule.provideLocationSearchRepository. The call is checked, so a null result
 * throws a NullPointerException with the stated message. create pairs a module with the client
 * provider, while the static proxy method skips providers and takes a ready client.
 */
package com.cytezo.android.modules.locationsearch.di;

import com.cytezo.android.modules.locationsearch.data.LocationSearchClient;
import com.cytezo.android.modules.locationsearch.domain.repository.LocationSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationSearchModule_ProvideLocationSearchRepositoryFactory
    implements Factory<LocationSearchRepository> {
  private final LocationSearchModule module;

  private final Provider<LocationSearchClient> clientProvider;

  public LocationSearchModule_ProvideLocationSearchRepositoryFactory(
      LocationSearchModule module, Provider<LocationSearchClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public LocationSearchRepository get() {
    // clientProvider.get() runs before the module method on every call, so any failure in creating
    // the client surfaces here.
    return Preconditions.checkNotNull(
        module.provideLocationSearchRepository(clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationSearchModule_ProvideLocationSearchRepositoryFactory create(
      LocationSearchModule module, Provider<LocationSearchClient> clientProvider) {
    return new LocationSearchModule_ProvideLocationSearchRepositoryFactory(
        module, clientProvider);
  }

  public static LocationSearchRepository proxyProvideLocationSearchRepository(
      LocationSearchModule instance, LocationSearchClient client) {
    return Preconditions.checkNotNull(
        instance.provideLocationSearchRepository(client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
