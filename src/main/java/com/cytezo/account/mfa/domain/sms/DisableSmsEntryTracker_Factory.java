/*
 * Supplies DisableSmsEntryTracker objects to Dagger: create stores the TrackingUseCase and
 * CoroutineDispatchers providers, and get reads one value from each and forwards them to
 * newInstance, which invokes the constructor.
 */
package com.cytezo.account.mfa.domain.sms;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DisableSmsEntryTracker_Factory implements Factory<DisableSmsEntryTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private DisableSmsEntryTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // The providers are kept rather than their values, so each later get call resolves the
    // dependencies afresh according to their own scoping.
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DisableSmsEntryTracker get() {
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static DisableSmsEntryTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DisableSmsEntryTracker_Factory(trackProvider, dispatchersProvider);
  }

  public static DisableSmsEntryTracker newInstance(TrackingUseCase tuc,
      CoroutineDispatchers dispatchers) {
    return new DisableSmsEntryTracker(tuc, dispatchers);
  }
}
