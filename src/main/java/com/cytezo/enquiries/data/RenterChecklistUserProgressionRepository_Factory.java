/*
 * Builds RenterChecklistUserProgressionRepository objects for the dependency graph from four
 * providers: client, mapper, emitter and dispatchers. create stores the providers, get pulls one
 * value from each and passes them to newInstance, and newInstance is the only place here that
 * calls the repository constructor. Nothing is cached, so every get yields a new repository unless
 * the binding that wraps this factory is scoped.
 */
package com.cytezo.enquiries.data;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RenterChecklistUserProgressionRepository_Factory implements Factory<RenterChecklistUserProgressionRepository> {
  private final Provider<RenterChecklistsClient> clientProvider;

  private final Provider<RenterChecklistUserProgressionMapper> mapperProvider;

  private final Provider<RenterChecklistUserProgressionUpdateEmitter> emitterProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so instances come only from create; the providers are kept as given and are not
   * called until get runs.
   */
  private RenterChecklistUserProgressionRepository_Factory(Provider<RenterChecklistsClient> clientProvider,
      Provider<RenterChecklistUserProgressionMapper> mapperProvider,
      Provider<RenterChecklistUserProgressionUpdateEmitter> emitterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.emitterProvider = emitterProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RenterChecklistUserProgressionRepository get() {
    // Providers are asked in constructor parameter order, and an exception from any of them stops
    // the build before the repository exists.
    return newInstance(clientProvider.get(), mapperProvider.get(), emitterProvider.get(), dispatchersProvider.get());
  }

  public static RenterChecklistUserProgressionRepository_Factory create(
      Provider<RenterChecklistsClient> clientProvider,
      Provider<RenterChecklistUserProgressionMapper> mapperProvider,
      Provider<RenterChecklistUserProgressionUpdateEmitter> emitterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RenterChecklistUserProgressionRepository_Factory(clientProvider, mapperProvider, emitterProvider, dispatchersProvider);
  }

  public static RenterChecklistUserProgressionRepository newInstance(RenterChecklistsClient client,
      RenterChecklistUserProgressionMapper mapper, RenterChecklistUserProgressionUpdateEmitter emitter,
      CoroutineDispatchers dispatchers) {
    return new RenterChecklistUserProgressionRepository(client, mapper, emitter, dispatchers);
  }
}
