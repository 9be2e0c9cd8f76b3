/*
 * Holds the injectable dependencies of EnquiriesCategoryTracker and leaves selectedState to the
 * caller. get takes that string at call time, pulls TrackingUseCase and CoroutineDispatchers from
 * their providers, and passes all three to newInstance.
 */
package com.cytezo.enquiries.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

/**
 * Does not implement Factory, because its get needs an argument;
 * EnquiriesCategoryTracker_Factory_Impl adapts it to EnquiriesCategoryTracker.Factory.
 */
public final class EnquiriesCategoryTracker_Factory {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private EnquiriesCategoryTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public EnquiriesCategoryTracker get(String selectedState) {
    return newInstance(selectedState, trackProvider.get(), dispatchersProvider.get());
  }

  public static EnquiriesCategoryTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiriesCategoryTracker_Factory(trackProvider, dispatchersProvider);
  }

  public static EnquiriesCategoryTracker newInstance(String selectedState,
      TrackingUseCase trackingUseCase, CoroutineDispatchers dispatchers) {
    return new EnquiriesCategoryTracker(selectedState, trackingUseCase, dispatchers);
  }
}
