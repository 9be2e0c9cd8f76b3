/*
 * Builds RenterChecklistsTracker objects from a TrackingUseCase and CoroutineDispatchers reached
 * through providers. create stores the two providers, and get resolves both per call and forwards
 * them to newInstance, which holds the only constructor call and also accepts values callers
 * already hold.
 */
package com.cytezo.enquiries.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RenterChecklistsTracker_Factory implements Factory<RenterChecklistsTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private RenterChecklistsTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RenterChecklistsTracker get() {
    // Nothing is cached: each call asks both providers once and returns a new tracker unless the
    // wrapping binding is scoped.
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static RenterChecklistsTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RenterChecklistsTracker_Factory(trackProvider, dispatchersProvider);
  }

  public static RenterChecklistsTracker newInstance(TrackingUseCase trackingUseCase,
      CoroutineDispatchers dispatchers) {
    return new RenterChecklistsTracker(trackingUseCase, dispatchers);
  }
}
