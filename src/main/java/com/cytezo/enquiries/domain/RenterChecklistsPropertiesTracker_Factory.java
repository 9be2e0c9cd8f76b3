/*
 * Builds RenterChecklistsPropertiesTracker objects from a TrackingUseCase and CoroutineDispatchers
 * kept behind providers. create captures both providers, and get resolves them on each call and
 * passes them to newInstance, the single place the tracker constructor is invoked.
 */
package com.cytezo.enquiries.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RenterChecklistsPropertiesTracker_Factory implements Factory<RenterChecklistsPropertiesTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private RenterChecklistsPropertiesTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RenterChecklistsPropertiesTracker get() {
    // Both providers are queried every time, so an unscoped binding gives a new tracker and
    // freshly resolved dependencies per call.
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static RenterChecklistsPropertiesTracker_Factory create(
      Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RenterChecklistsPropertiesTracker_Factory(trackProvider, dispatchersProvider);
  }

  /**
   * Static entry for building the tracker from values that are already resolved.
   */
  public static RenterChecklistsPropertiesTracker newInstance(TrackingUseCase trackingUseCase,
      CoroutineDispatchers dispatchers) {
    return new RenterChecklistsPropertiesTracker(trackingUseCase, dispatchers);
  }
}
