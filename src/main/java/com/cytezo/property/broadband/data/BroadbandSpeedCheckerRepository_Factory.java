/*
 * Builds BroadbandSpeedCheckerRepository objects from a speed client and a mapper. create() keeps
 * the two providers, and get() fetches one of each and hands them to newInstance(). newInstance()
 * calls the repository constructor with the client first and the mapper second.
 */
package com.cytezo.property.broadband.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BroadbandSpeedCheckerRepository_Factory implements Factory<BroadbandSpeedCheckerRepository> {
  private final Provider<BroadbandSpeedClient> clientProvider;

  private final Provider<BroadbandSpeedMapper> mapperProvider;

  private BroadbandSpeedCheckerRepository_Factory(Provider<BroadbandSpeedClient> clientProvider,
      Provider<BroadbandSpeedMapper> mapperProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BroadbandSpeedCheckerRepository get() {
    // Nothing is cached here, so each get() asks both providers again and yields a new repository.
    return newInstance(clientProvider.get(), mapperProvider.get());
  }

  public static BroadbandSpeedCheckerRepository_Factory create(
      Provider<BroadbandSpeedClient> clientProvider, Provider<BroadbandSpeedMapper> mapperProvider) {
    return new BroadbandSpeedCheckerRepository_Factory(clientProvider, mapperProvider);
  }

  public static BroadbandSpeedCheckerRepository newInstance(BroadbandSpeedClient client,
      BroadbandSpeedMapper mapper) {
    return new BroadbandSpeedCheckerRepository(client, mapper);
  }
}
