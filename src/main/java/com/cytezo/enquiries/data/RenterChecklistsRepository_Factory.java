/*
 * Builds RenterChecklistsRepository objects from seven providers: RenterChecklistsClient,
 * RenterChecklistsMapper, AuthContext, RenterChecklistUserProgressionUpdateFlow,
 * RenterChecklistEventEmitter, RenterChecklistEvents and CoroutineDispatchers. create captures the
 * providers, and get resolves each once per call and forwards the values to newInstance.
 * newInstance is the single constructor call site, which also lets code outside the graph build a
 * repository from ready values. Nothing is cached, so reuse of one repository depends on the scope
 * of the binding that wraps this factory.
 */
package com.cytezo.enquiries.data;

import com.cytezo.domain.auth.AuthContext;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RenterChecklistsRepository_Factory implements Factory<RenterChecklistsRepository> {
  private final Provider<RenterChecklistsClient> clientProvider;

  private final Provider<RenterChecklistsMapper> mapperProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<RenterChecklistUserProgressionUpdateFlow> userProgressionUpdateFlowProvider;

  /**
   * RenterChecklistEventEmitter and RenterChecklistEvents come from separate providers, so whether
   * both refer to one shared object is decided by their bindings, not here.
   */
  private final Provider<RenterChecklistEventEmitter> renterChecklistEventEmitterProvider;

  private final Provider<RenterChecklistEvents> renterChecklistEventsProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so create is the only way in; the seven providers are stored unchanged and not called
   * yet.
   */
  private RenterChecklistsRepository_Factory(Provider<RenterChecklistsClient> clientProvider,
      Provider<RenterChecklistsMapper> mapperProvider,
      Provider<AuthContext> authContextProvider,
      Provider<RenterChecklistUserProgressionUpdateFlow> userProgressionUpdateFlowProvider,
      Provider<RenterChecklistEventEmitter> renterChecklistEventEmitterProvider,
      Provider<RenterChecklistEvents> renterChecklistEventsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.authContextProvider = authContextProvider;
    this.userProgressionUpdateFlowProvider = userProgressionUpdateFlowProvider;
    this.renterChecklistEventEmitterProvider = renterChecklistEventEmitterProvider;
    this.renterChecklistEventsProvider = renterChecklistEventsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RenterChecklistsRepository get() {
    // Resolves all seven providers on each call in newInstance parameter order; an exception from
    // any provider aborts the call before the repository is built.
    return newInstance(clientProvider.get(), mapperProvider.get(), authContextProvider.get(), userProgressionUpdateFlowProvider.get(), renterChecklistEventEmitterProvider.get(), renterChecklistEventsProvider.get(), dispatchersProvider.get());
  }

  public static RenterChecklistsRepository_Factory create(
      Provider<RenterChecklistsClient> clientProvider,
      Provider<RenterChecklistsMapper> mapperProvider,
      Provider<AuthContext> authContextProvider,
      Provider<RenterChecklistUserProgressionUpdateFlow> userProgressionUpdateFlowProvider,
      Provider<RenterChecklistEventEmitter> renterChecklistEventEmitterProvider,
      Provider<RenterChecklistEvents> renterChecklistEventsProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RenterChecklistsRepository_Factory(clientProvider, mapperProvider, authContextProvider, userProgressionUpdateFlowProvider, renterChecklistEventEmitterProvider, renterChecklistEventsProvider, dispatchersProvider);
  }

  /**
   * Static, so code outside the graph can build the repository from values it already has; it
   * performs no checks and simply forwards all seven arguments.
   */
  public static RenterChecklistsRepository newInstance(RenterChecklistsClient client,
      RenterChecklistsMapper mapper, AuthContext authContext,
      RenterChecklistUserProgressionUpdateFlow userProgressionUpdateFlow,
      RenterChecklistEventEmitter renterChecklistEventEmitter,
      RenterChecklistEvents renterChecklistEvents, CoroutineDispatchers dispatchers) {
    return new RenterChecklistsRepository(client, mapper, authContext, userProgressionUpdateFlow, renterChecklistEventEmitter, renterChecklistEvents, dispatchers);
  }
}
