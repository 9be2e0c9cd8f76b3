/*
 * Supplies AuthenticatorVerificationTracker objects to Dagger: create captures providers for
 * TrackingUseCase and CoroutineDispatchers, and get asks each for a value and hands both to
 * newInstance, which runs the tracker constructor.
 */
package com.cytezo.account.mfa.presentation.authenticator;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticatorVerificationTracker_Factory implements Factory<AuthenticatorVerificationTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AuthenticatorVerificationTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthenticatorVerificationTracker get() {
    // Every call produces a new tracker; whether the use case or the dispatchers are shared
    // depends only on how those providers are bound.
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static AuthenticatorVerificationTracker_Factory create(
      Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AuthenticatorVerificationTracker_Factory(trackProvider, dispatchersProvider);
  }

  /**
   * This is public so callers can skip the providers and pass concrete instances, use case first.
   */
  public static AuthenticatorVerificationTracker newInstance(TrackingUseCase tuc,
      CoroutineDispatchers dispatchers) {
    return new AuthenticatorVerificationTracker(tuc, dispatchers);
  }
}
