/*
 * Supplies AuthenticatorSetupTracker objects to Dagger: create stores providers for
 * TrackingUseCase and CoroutineDispatchers, and get reads both and forwards them to newInstance,
 * which calls the tracker constructor.
 */
package com.cytezo.account.mfa.presentation.authenticator;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticatorSetupTracker_Factory implements Factory<AuthenticatorSetupTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AuthenticatorSetupTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthenticatorSetupTracker get() {
    // Each call constructs a new tracker; the factory holds only the two providers, so it keeps no
    // per-tracker state.
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static AuthenticatorSetupTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AuthenticatorSetupTracker_Factory(trackProvider, dispatchersProvider);
  }

  /**
   * The argument order, use case then dispatchers, must match the constructor.
   */
  public static AuthenticatorSetupTracker newInstance(TrackingUseCase tuc,
      CoroutineDispatchers dispatchers) {
    return new AuthenticatorSetupTracker(tuc, dispatchers);
  }
}
