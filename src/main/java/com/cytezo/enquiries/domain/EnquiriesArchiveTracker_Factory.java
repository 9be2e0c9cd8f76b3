/*
 * Builds EnquiriesArchiveTracker objects from a TrackingUseCase and CoroutineDispatchers, both
 * reached through providers. get resolves the two providers afresh on each call and forwards them
 * to newInstance, the single constructor call site.
 */
package com.cytezo.enquiries.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesArchiveTracker_Factory implements Factory<EnquiriesArchiveTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private EnquiriesArchiveTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EnquiriesArchiveTracker get() {
    // Nothing is cached: each call yields a new tracker unless the wrapping binding is scoped, and
    // each provider is asked once per call.
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static EnquiriesArchiveTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiriesArchiveTracker_Factory(trackProvider, dispatchersProvider);
  }

  public static EnquiriesArchiveTracker newInstance(TrackingUseCase trackingUseCase,
      CoroutineDispatchers dispatchers) {
    return new EnquiriesArchiveTracker(trackingUseCase, dispatchers);
  }
}
