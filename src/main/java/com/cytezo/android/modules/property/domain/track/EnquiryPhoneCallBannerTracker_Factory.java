/*
 * Builds an EnquiryPhoneCallBannerTracker from a tracking use case and coroutine dispatchers. The
 * factory keeps one provider for each. Every get call asks both providers for a value and hands
 * the results to newInstance, which calls the tracker constructor with them in that order.
 */
package com.cytezo.android.modules.property.domain.track;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EnquiryPhoneCallBannerTracker_Factory implements Factory<EnquiryPhoneCallBannerTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private EnquiryPhoneCallBannerTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EnquiryPhoneCallBannerTracker get() {
    // The tracking provider is resolved before the dispatchers, because Java evaluates arguments
    // left to right. If it throws, the dispatchers are never requested.
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  // The constructor is private, so this is the only way to build the factory. It stores the
  // providers without calling them.
  public static EnquiryPhoneCallBannerTracker_Factory create(
      Provider<TrackingUseCase> trackProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiryPhoneCallBannerTracker_Factory(trackProvider, dispatchersProvider);
  }

  public static EnquiryPhoneCallBannerTracker newInstance(TrackingUseCase track,
      CoroutineDispatchers dispatchers) {
    return new EnquiryPhoneCallBannerTracker(track, dispatchers);
  }
}
