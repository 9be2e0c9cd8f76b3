/*
 * Builds DisableAuthenticatorVerificationTracker objects in the same way as the entry tracker
 * factory. It takes a tracking use case and coroutine dispatchers through two providers and builds
 * a new tracker on each get() call through newInstance.
 */
package com.cytezo.account.mfa.domain.authenticator;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisableAuthenticatorVerificationTracker_Factory implements Factory<DisableAuthenticatorVerificationTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The constructor is private, and the providers it stores are final, so one factory always draws
   * from the same two sources.
   */
  private DisableAuthenticatorVerificationTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DisableAuthenticatorVerificationTracker get() {
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static DisableAuthenticatorVerificationTracker_Factory create(
      Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DisableAuthenticatorVerificationTracker_Factory(trackProvider, dispatchersProvider);
  }

  public static DisableAuthenticatorVerificationTracker newInstance(TrackingUseCase track,
      CoroutineDispatchers dispatchers) {
    // Arguments are passed positionally as track then dispatchers, matching the constructor.
    return new DisableAuthenticatorVerificationTracker(track, dispatchers);
  }
}
