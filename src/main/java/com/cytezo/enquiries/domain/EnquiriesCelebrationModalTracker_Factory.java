/*
 * Builds EnquiriesCelebrationModalTracker objects from a TrackingUseCase and CoroutineDispatchers
 * supplied through providers. create stores the providers, and get resolves both and hands them to
 * newInstance, which is the only place here that calls the tracker constructor.
 */
package com.cytezo.enquiries.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EnquiriesCelebrationModalTracker_Factory implements Factory<EnquiriesCelebrationModalTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private EnquiriesCelebrationModalTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public EnquiriesCelebrationModalTracker get() {
    // Both providers are queried on every call, so with an unscoped binding each get returns a
    // separate tracker with freshly resolved dependencies.
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static EnquiriesCelebrationModalTracker_Factory create(
      Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new EnquiriesCelebrationModalTracker_Factory(trackProvider, dispatchersProvider);
  }

  public static EnquiriesCelebrationModalTracker newInstance(TrackingUseCase trackingUseCase,
      CoroutineDispatchers dispatchers) {
    return new EnquiriesCelebrationModalTracker(trackingUseCase, dispatchers);
  }
}
