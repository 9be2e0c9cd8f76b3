/*
 * Supplies MyPlacesRepository objects to Dagger. create() stores a client provider and a mapper
 * provider, and each get() reads both and passes them to newInstance, which calls the repository
 * constructor. As a result, every get() builds a new repository.
 */
package com.cytezo.myplaces.common.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyPlacesRepository_Factory implements Factory<MyPlacesRepository> {
  private final Provider<MyPlacesClient> clientProvider;

  private final Provider<MyPlacesMapper> mapperProvider;

  private MyPlacesRepository_Factory(Provider<MyPlacesClient> clientProvider,
      Provider<MyPlacesMapper> mapperProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MyPlacesRepository get() {
    // The client is fetched before the mapper, matching the order of the constructor's parameters.
    return newInstance(clientProvider.get(), mapperProvider.get());
  }

  public static MyPlacesRepository_Factory create(Provider<MyPlacesClient> clientProvider,
      Provider<MyPlacesMapper> mapperProvider) {
    return new MyPlacesRepository_Factory(clientProvider, mapperProvider);
  }

  public static MyPlacesRepository newInstance(MyPlacesClient client, MyPlacesMapper mapper) {
    return new MyPlacesRepository(client, mapper);
  }
}
