/*
 * Supplies SmsEntryTracker objects to Dagger: create holds providers for TrackingUseCase and
 * CoroutineDispatchers, and get asks each for a value and passes the pair to newInstance, which
 * calls the constructor.
 */
package com.cytezo.account.mfa.domain.sms;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SmsEntryTracker_Factory implements Factory<SmsEntryTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SmsEntryTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SmsEntryTracker get() {
    // A fresh SmsEntryTracker is built on each call; only the injected dependencies may be shared,
    // depending on their bindings.
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static SmsEntryTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SmsEntryTracker_Factory(trackProvider, dispatchersProvider);
  }

  public static SmsEntryTracker newInstance(TrackingUseCase tuc, CoroutineDispatchers dispatchers) {
    return new SmsEntryTracker(tuc, dispatchers);
  }
}
