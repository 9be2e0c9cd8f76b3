/*
 * Builds EnquiriesListTracker objects from three providers: TrackingUseCase, DeeplinkEventCreator
 * and CoroutineDispatchers. create stores them, and get resolves each once per call and passes the
 * values to newInstance. newInstance is the single constructor call site, and callers that already
 * hold ready instances can use it directly. No tracker is cached, so reuse depends on the scope of
 * the wrapping binding.
 */
package com.cytezo.enquiries.domain;

import com.cytezo.track.domain.deeplink.DeeplinkEventCreator;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesListTracker_Factory implements Factory<EnquiriesListTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private EnquiriesListTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.deeplinkEventCreatorProvider = deeplinkEventCreatorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EnquiriesListTracker get() {
    // Providers are resolved in newInstance parameter order; an exception from any of them ends
    // the call before a tracker is built.
    return newInstance(trackProvider.get(), deeplinkEventCreatorProvider.get(), dispatchersProvider.get());
  }

  public static EnquiriesListTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiriesListTracker_Factory(trackProvider, deeplinkEventCreatorProvider, dispatchersProvider);
  }

  public static EnquiriesListTracker newInstance(TrackingUseCase trackingUseCase,
      DeeplinkEventCreator deeplinkEventCreator, CoroutineDispatchers dispatchers) {
    return new EnquiriesListTracker(trackingUseCase, deeplinkEventCreator, dispatchers);
  }
}
