/*
 * Builds EnquiriesSavedPropertiesTracker objects from a TrackingUseCase and CoroutineDispatchers
 * held behind providers. create wires the providers in, and get resolves both per call and passes
 * them to newInstance for the constructor call.
 */
package com.cytezo.enquiries.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesSavedPropertiesTracker_Factory implements Factory<EnquiriesSavedPropertiesTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, leaving create as the entry point; the providers are only stored here and are first
   * called in get.
   */
  private EnquiriesSavedPropertiesTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EnquiriesSavedPropertiesTracker get() {
    // No instance is cached, so reuse of one tracker depends on the binding's scope.
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static EnquiriesSavedPropertiesTracker_Factory create(
      Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiriesSavedPropertiesTracker_Factory(trackProvider, dispatchersProvider);
  }

  public static EnquiriesSavedPropertiesTracker newInstance(TrackingUseCase trackingUseCase,
      CoroutineDispatchers dispatchers) {
    return new EnquiriesSavedPropertiesTracker(trackingUseCase, dispatchers);
  }
}
