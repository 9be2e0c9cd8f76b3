/*
 * Creates AttestationViewModel objects from a provider of AttestationTracker and a provider of
 * CoroutineDispatchers. Each get() draws from both and builds a separate view model through
 * newInstance, which the static method also lets callers use with values they already hold.
 */
package com.cytezo.mortgage.presentation.mipscreening.attestation;

import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AttestationViewModel_Factory implements Factory<AttestationViewModel> {
  private final Provider<AttestationTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AttestationViewModel_Factory(Provider<AttestationTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AttestationViewModel get() {
    // No caching: every call yields a distinct view model, and whether its tracker is shared
    // depends only on trackerProvider.
    return newInstance(trackerProvider.get(), dispatchersProvider.get());
  }

  public static AttestationViewModel_Factory create(Provider<AttestationTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AttestationViewModel_Factory(trackerProvider, dispatchersProvider);
  }

  public static AttestationViewModel newInstance(AttestationTracker tracker,
      CoroutineDispatchers dispatchers) {
    return new AttestationViewModel(tracker, dispatchers);
  }
}
