/*
 * Builds SmsAddPhoneNumberTracker objects that need a caller-supplied flag as well as injected
 * services: the two providers supply TrackingUseCase and CoroutineDispatchers, and get combines
 * them with registerMfa before calling newInstance.
 */
package com.cytezo.account.mfa.domain.sms;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class SmsAddPhoneNumberTracker_Factory {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SmsAddPhoneNumberTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * This is not a Factory override because it takes an argument; the flag is passed through
   * unchanged and placed first, matching the order of the tracker constructor's parameters.
   */
  public SmsAddPhoneNumberTracker get(boolean registerMfa) {
    return newInstance(registerMfa, trackProvider.get(), dispatchersProvider.get());
  }

  public static SmsAddPhoneNumberTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SmsAddPhoneNumberTracker_Factory(trackProvider, dispatchersProvider);
  }

  public static SmsAddPhoneNumberTracker newInstance(boolean registerMfa, TrackingUseCase tuc,
      CoroutineDispatchers dispatchers) {
    return new SmsAddPhoneNumberTracker(registerMfa, tuc, dispatchers);
  }
}
