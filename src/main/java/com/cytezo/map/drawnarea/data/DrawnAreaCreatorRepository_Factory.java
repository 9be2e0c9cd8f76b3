/*
 * Builds a DrawnAreaCreatorRepository from four dependencies: the drawn-areas client, the mapper,
 * a polyline encoder and a geometry store. create stores the four providers. Each get asks every
 * provider once and passes the values, in that order, to newInstance, which calls the constructor.
 * Because newInstance takes plain values, a caller that already holds them can skip the providers.
 */
package com.cytezo.map.drawnarea.data;

import com.cytezo.map.drawnarea.domain.DrawnAreaGeometryStore;
import com.cytezo.map.multipin.domain.PolylineEncoder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DrawnAreaCreatorRepository_Factory implements Factory<DrawnAreaCreatorRepository> {
  private final Provider<DrawnAreasClient> clientProvider;

  private final Provider<DrawnAreaMapper> mapperProvider;

  private final Provider<PolylineEncoder> encoderProvider;

  private final Provider<DrawnAreaGeometryStore> geometryStoreProvider;

  private DrawnAreaCreatorRepository_Factory(Provider<DrawnAreasClient> clientProvider,
      Provider<DrawnAreaMapper> mapperProvider, Provider<PolylineEncoder> encoderProvider,
      Provider<DrawnAreaGeometryStore> geometryStoreProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.encoderProvider = encoderProvider;
    this.geometryStoreProvider = geometryStoreProvider;
  }

  @Override
  public DrawnAreaCreatorRepository get() {
    // No repository is kept in this factory, so each get yields a new one; whether its
    // dependencies are shared depends on the providers given to create.
    return newInstance(clientProvider.get(), mapperProvider.get(), encoderProvider.get(), geometryStoreProvider.get());
  }

  public static DrawnAreaCreatorRepository_Factory create(
      Provider<DrawnAreasClient> clientProvider, Provider<DrawnAreaMapper> mapperProvider,
      Provider<PolylineEncoder> encoderProvider,
      Provider<DrawnAreaGeometryStore> geometryStoreProvider) {
    return new DrawnAreaCreatorRepository_Factory(clientProvider, mapperProvider, encoderProvider, geometryStoreProvider);
  }

  public static DrawnAreaCreatorRepository newInstance(DrawnAreasClient client,
      DrawnAreaMapper mapper, PolylineEncoder encoder, DrawnAreaGeometryStore geometryStore) {
    return new DrawnAreaCreatorRepository(client, mapper, encoder, geometryStore);
  }
}
