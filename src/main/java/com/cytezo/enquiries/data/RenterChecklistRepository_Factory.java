/*
 * Assembles RenterChecklistRepository from six inputs: RenterChecklistsClient,
 * RenterChecklistMapper, a RenterChecklistUserProgressionUpdateFlow, the RenterChecklistTracker, a
 * RenterChecklistEventEmitter and dispatchers. create captures one provider per input. get
 * resolves them all in constructor order and then delegates to newInstance. This repository takes
 * RenterChecklistsClient rather than the EnquiriesClient that the enquiry repositories here use.
 */
package com.cytezo.enquiries.data;

import com.cytezo.enquiries.domain.RenterChecklistTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RenterChecklistRepository_Factory implements Factory<RenterChecklistRepository> {
  private final Provider<RenterChecklistsClient> clientProvider;

  private final Provider<RenterChecklistMapper> mapperProvider;

  private final Provider<RenterChecklistUserProgressionUpdateFlow> userProgressionUpdateFlowProvider;

  private final Provider<RenterChecklistTracker> trackerProvider;

  private final Provider<RenterChecklistEventEmitter> renterChecklistEventEmitterProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private RenterChecklistRepository_Factory(Provider<RenterChecklistsClient> clientProvider,
      Provider<RenterChecklistMapper> mapperProvider,
      Provider<RenterChecklistUserProgressionUpdateFlow> userProgressionUpdateFlowProvider,
      Provider<RenterChecklistTracker> trackerProvider,
      Provider<RenterChecklistEventEmitter> renterChecklistEventEmitterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.userProgressionUpdateFlowProvider = userProgressionUpdateFlowProvider;
    this.trackerProvider = trackerProvider;
    this.renterChecklistEventEmitterProvider = renterChecklistEventEmitterProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RenterChecklistRepository get() {
    // The six get calls run in sequence on each call. If one provider throws, the remaining
    // providers are not queried and no repository is built.
    return newInstance(clientProvider.get(), mapperProvider.get(), userProgressionUpdateFlowProvider.get(), trackerProvider.get(), renterChecklistEventEmitterProvider.get(), dispatchersProvider.get());
  }

  public static RenterChecklistRepository_Factory create(
      Provider<RenterChecklistsClient> clientProvider,
      Provider<RenterChecklistMapper> mapperProvider,
      Provider<RenterChecklistUserProgressionUpdateFlow> userProgressionUpdateFlowProvider,
      Provider<RenterChecklistTracker> trackerProvider,
      Provider<RenterChecklistEventEmitter> renterChecklistEventEmitterProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RenterChecklistRepository_Factory(clientProvider, mapperProvider, userProgressionUpdateFlowProvider, trackerProvider, renterChecklistEventEmitterProvider, dispatchersProvider);
  }

  /**
   * Parameter names here, such as renterChecklistsClient and renterChecklistMapper, differ from
   * the field names, but position alone decides the constructor mapping. Reordering these
   * parameters needs matching changes in get and in the repository constructor.
   */
  public static RenterChecklistRepository newInstance(RenterChecklistsClient renterChecklistsClient,
      RenterChecklistMapper renterChecklistMapper,
      RenterChecklistUserProgressionUpdateFlow userProgressionUpdateFlow,
      RenterChecklistTracker tracker, RenterChecklistEventEmitter renterChecklistEventEmitter,
      CoroutineDispatchers dispatchers) {
    return new RenterChecklistRepository(renterChecklistsClient, renterChecklistMapper, userProgressionUpdateFlow, tracker, renterChecklistEventEmitter, dispatchers);
  }
}
