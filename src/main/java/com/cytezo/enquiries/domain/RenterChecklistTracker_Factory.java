/*
 * Builds RenterChecklistTracker objects from a TrackingUseCase and CoroutineDispatchers. create
 * captures the two providers, and get resolves them afresh on each call. newInstance holds the
 * only constructor call and can also be used with values already in hand.
 */
package com.cytezo.enquiries.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RenterChecklistTracker_Factory implements Factory<RenterChecklistTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private RenterChecklistTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RenterChecklistTracker get() {
    // Each call asks both providers in turn and returns a new tracker unless the binding that
    // wraps this factory is scoped.
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static RenterChecklistTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RenterChecklistTracker_Factory(trackProvider, dispatchersProvider);
  }

  public static RenterChecklistTracker newInstance(TrackingUseCase trackingUseCase,
      CoroutineDispatchers dispatchers) {
    return new RenterChecklistTracker(trackingUseCase, dispatchers);
  }
}
