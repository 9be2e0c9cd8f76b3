/*
 * Supplies SmsVerificationTracker objects to Dagger: create stores the TrackingUseCase and
 * CoroutineDispatchers providers, get resolves both on each call, and newInstance passes them to
 * the tracker constructor.
 */
package com.cytezo.account.mfa.domain.sms;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmsVerificationTracker_Factory implements Factory<SmsVerificationTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SmsVerificationTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SmsVerificationTracker get() {
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static SmsVerificationTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SmsVerificationTracker_Factory(trackProvider, dispatchersProvider);
  }

  /**
   * Can be used without the providers, for example to construct the tracker by hand with a chosen
   * use case and dispatcher set; it does no null checks of its own.
   */
  public static SmsVerificationTracker newInstance(TrackingUseCase tuc,
      CoroutineDispatchers dispatchers) {
    return new SmsVerificationTracker(tuc, dispatchers);
  }
}
