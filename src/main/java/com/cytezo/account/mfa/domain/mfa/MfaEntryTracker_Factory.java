/*
 * Supplies MfaEntryTracker objects to Dagger: create stores the providers for TrackingUseCase and
 * CoroutineDispatchers, and each get asks both providers for a value and passes them to
 * newInstance, which calls the tracker's constructor.
 */
package com.cytezo.account.mfa.domain.mfa;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MfaEntryTracker_Factory implements Factory<MfaEntryTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MfaEntryTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MfaEntryTracker get() {
    // The providers are queried on every call, so whether two trackers share a use case or a
    // dispatcher set depends on how those bindings are scoped, not on this class.
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static MfaEntryTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MfaEntryTracker_Factory(trackProvider, dispatchersProvider);
  }

  public static MfaEntryTracker newInstance(TrackingUseCase tuc,
      CoroutineDispatchers dispatchers) {
    return new MfaEntryTracker(tuc, dispatchers);
  }
}
