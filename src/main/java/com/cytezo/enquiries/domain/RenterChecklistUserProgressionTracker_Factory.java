/*
 * Builds RenterChecklistUserProgressionTracker objects from a TrackingUseCase and
 * CoroutineDispatchers reached through providers. create stores the providers, and get resolves
 * both per call and forwards them to newInstance, the only constructor call in this factory.
 */
package com.cytezo.enquiries.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RenterChecklistUserProgressionTracker_Factory implements Factory<RenterChecklistUserProgressionTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so construction goes through create; nothing is resolved until get runs, which lets
   * the graph link providers before their values exist.
   */
  private RenterChecklistUserProgressionTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RenterChecklistUserProgressionTracker get() {
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static RenterChecklistUserProgressionTracker_Factory create(
      Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RenterChecklistUserProgressionTracker_Factory(trackProvider, dispatchersProvider);
  }

  /**
   * Static entry for building the tracker from values that are already resolved.
   */
  public static RenterChecklistUserProgressionTracker newInstance(TrackingUseCase trackingUseCase,
      CoroutineDispatchers dispatchers) {
    return new RenterChecklistUserProgressionTracker(trackingUseCase, dispatchers);
  }
}
