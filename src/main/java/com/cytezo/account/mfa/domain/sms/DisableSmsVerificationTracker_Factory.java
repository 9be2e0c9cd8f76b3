/*
 * Supplies DisableSmsVerificationTracker objects to Dagger, following the two-provider pattern:
 * create captures providers for TrackingUseCase and CoroutineDispatchers, and get resolves both
 * and forwards them to newInstance for construction.
 */
package com.cytezo.account.mfa.domain.sms;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisableSmsVerificationTracker_Factory implements Factory<DisableSmsVerificationTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private DisableSmsVerificationTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DisableSmsVerificationTracker get() {
    // Runs once per injection request and constructs a new tracker every time, so any state a
    // tracker holds is not shared between callers of this factory.
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static DisableSmsVerificationTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DisableSmsVerificationTracker_Factory(trackProvider, dispatchersProvider);
  }

  public static DisableSmsVerificationTracker newInstance(TrackingUseCase tuc,
      CoroutineDispatchers dispatchers) {
    return new DisableSmsVerificationTracker(tuc, dispatchers);
  }
}
