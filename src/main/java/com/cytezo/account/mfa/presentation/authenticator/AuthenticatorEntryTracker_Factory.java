/*
 * Supplies AuthenticatorEntryTracker objects to Dagger: create captures providers for
 * TrackingUseCase and CoroutineDispatchers, and get reads both and passes them through newInstance
 * to the tracker constructor.
 */
package com.cytezo.account.mfa.presentation.authenticator;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthenticatorEntryTracker_Factory implements Factory<AuthenticatorEntryTracker> {
  /**
   * This provider is read on every get and never cached here, so the factory itself holds no
   * tracker state between calls.
   */
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AuthenticatorEntryTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AuthenticatorEntryTracker get() {
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory instance.
   */
  public static AuthenticatorEntryTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AuthenticatorEntryTracker_Factory(trackProvider, dispatchersProvider);
  }

  public static AuthenticatorEntryTracker newInstance(TrackingUseCase tuc,
      CoroutineDispatchers dispatchers) {
    return new AuthenticatorEntryTracker(tuc, dispatchers);
  }
}
