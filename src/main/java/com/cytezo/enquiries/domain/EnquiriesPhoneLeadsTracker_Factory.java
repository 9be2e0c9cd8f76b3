/*
 * Builds EnquiriesPhoneLeadsTracker objects for the dependency graph from a TrackingUseCase and
 * CoroutineDispatchers. create captures both providers, and get resolves them on every call and
 * forwards them to newInstance, which holds the constructor call.
 */
package com.cytezo.enquiries.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesPhoneLeadsTracker_Factory implements Factory<EnquiriesPhoneLeadsTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private EnquiriesPhoneLeadsTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EnquiriesPhoneLeadsTracker get() {
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static EnquiriesPhoneLeadsTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiriesPhoneLeadsTracker_Factory(trackProvider, dispatchersProvider);
  }

  /**
   * Static, so callers that hold a resolved TrackingUseCase and dispatchers can build a tracker
   * without going through any provider.
   */
  public static EnquiriesPhoneLeadsTracker newInstance(TrackingUseCase trackingUseCase,
      CoroutineDispatchers dispatchers) {
    return new EnquiriesPhoneLeadsTracker(trackingUseCase, dispatchers);
  }
}
