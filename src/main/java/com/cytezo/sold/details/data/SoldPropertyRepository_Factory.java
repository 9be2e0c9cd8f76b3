/*
 * Assembles a SoldPropertyRepository from four dependencies: a SoldPropertyClient, a
 * SoldPropertyDataMapper, a NearbyPropertiesClient and a RemoteConfigUseCase. create captures one
 * provider for each. get resolves all four and calls newInstance, which invokes the repository
 * constructor. The mapper's own factory also takes a RemoteConfigUseCase, so that type can reach
 * the repository both directly and through the mapper.
 */
package com.cytezo.sold.details.data;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.sold.tracked.data.NearbyPropertiesClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SoldPropertyRepository_Factory implements Factory<SoldPropertyRepository> {
  private final Provider<SoldPropertyClient> clientProvider;

  private final Provider<SoldPropertyDataMapper> mapperProvider;

  private final Provider<NearbyPropertiesClient> nearbyPropertiesClientProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private SoldPropertyRepository_Factory(Provider<SoldPropertyClient> clientProvider,
      Provider<SoldPropertyDataMapper> mapperProvider,
      Provider<NearbyPropertiesClient> nearbyPropertiesClientProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.nearbyPropertiesClientProvider = nearbyPropertiesClientProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public SoldPropertyRepository get() {
    // The providers are resolved left to right (client, mapper, nearby client, remote config), and
    // a new repository is built on every call. If any provider throws, no repository is created
    // and the rest are not resolved.
    return newInstance(clientProvider.get(), mapperProvider.get(), nearbyPropertiesClientProvider.get(), remoteConfigProvider.get());
  }

  public static SoldPropertyRepository_Factory create(Provider<SoldPropertyClient> clientProvider,
      Provider<SoldPropertyDataMapper> mapperProvider,
      Provider<NearbyPropertiesClient> nearbyPropertiesClientProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new SoldPropertyRepository_Factory(clientProvider, mapperProvider, nearbyPropertiesClientProvider, remoteConfigProvider);
  }

  // This static path skips the providers, and the four arguments go to the constructor unchanged
  // and in the same order.
  public static SoldPropertyRepository newInstance(SoldPropertyClient client,
      SoldPropertyDataMapper mapper, NearbyPropertiesClient nearbyPropertiesClient,
      RemoteConfigUseCase remoteConfig) {
    return new SoldPropertyRepository(client, mapper, nearbyPropertiesClient, remoteConfig);
  }
}
