/*
 * Creates DisableAuthenticatorEntryTracker objects from a tracking use case and coroutine
 * dispatchers. create stores the two providers, get() reads them, and newInstance calls the
 * tracker constructor. Every get() returns a new tracker, since nothing is cached.
 */
package com.cytezo.account.mfa.domain.authenticator;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisableAuthenticatorEntryTracker_Factory implements Factory<DisableAuthenticatorEntryTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private DisableAuthenticatorEntryTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DisableAuthenticatorEntryTracker get() {
    // The tracking use case is fetched first, then the dispatchers, which is the order the
    // constructor expects.
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static DisableAuthenticatorEntryTracker_Factory create(
      Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DisableAuthenticatorEntryTracker_Factory(trackProvider, dispatchersProvider);
  }

  /**
   * Usable without providers, for example to build a tracker directly from existing instances.
   */
  public static DisableAuthenticatorEntryTracker newInstance(TrackingUseCase track,
      CoroutineDispatchers dispatchers) {
    return new DisableAuthenticatorEntryTracker(track, dispatchers);
  }
}
