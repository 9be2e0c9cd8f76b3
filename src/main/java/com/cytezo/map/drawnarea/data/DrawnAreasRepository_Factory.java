/*
 * Builds a DrawnAreasRepository from a drawn-areas client and a mapper. create keeps the two
 * providers. Each get asks both providers once, client first, and passes the values to
 * newInstance, which calls the constructor, so no repository is cached here.
 */
package com.cytezo.map.drawnarea.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DrawnAreasRepository_Factory implements Factory<DrawnAreasRepository> {
  private final Provider<DrawnAreasClient> clientProvider;

  private final Provider<DrawnAreaMapper> mapperProvider;

  private DrawnAreasRepository_Factory(Provider<DrawnAreasClient> clientProvider,
      Provider<DrawnAreaMapper> mapperProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DrawnAreasRepository get() {
    return newInstance(clientProvider.get(), mapperProvider.get());
  }

  public static DrawnAreasRepository_Factory create(Provider<DrawnAreasClient> clientProvider,
      Provider<DrawnAreaMapper> mapperProvider) {
    return new DrawnAreasRepository_Factory(clientProvider, mapperProvider);
  }

  /**
   * Usable directly when the client and mapper are already at hand, bypassing the providers.
   */
  public static DrawnAreasRepository newInstance(DrawnAreasClient client, DrawnAreaMapper mapper) {
    return new DrawnAreasRepository(client, mapper);
  }
}
