/*
 * Creates AttestationTracker objects from two providers, one for TrackingUseCase and one for
 * CoroutineDispatchers. get() draws one value from each and passes them to newInstance, which
 * calls the constructor in the same argument order.
 */
package com.cytezo.mortgage.presentation.mipscreening.attestation;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttestationTracker_Factory implements Factory<AttestationTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AttestationTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AttestationTracker get() {
    // A new tracker is built on every call and nothing is cached here. Sharing of the use case or
    // dispatchers depends only on their providers.
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static AttestationTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AttestationTracker_Factory(trackProvider, dispatchersProvider);
  }

  public static AttestationTracker newInstance(TrackingUseCase track,
      CoroutineDispatchers dispatchers) {
    return new AttestationTracker(track, dispatchers);
  }
}
