/*
 * Supplies MfaSuccessTracker objects to Dagger: unlike the entry and selector factories, it holds
 * three providers, adding one for GetMfaMethodUseCase, and get reads all three in order and passes
 * them to newInstance, which builds the tracker.
 */
package com.cytezo.account.mfa.domain.mfa;

import com.cytezo.domain.auth.GetMfaMethodUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MfaSuccessTracker_Factory implements Factory<MfaSuccessTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<GetMfaMethodUseCase> getMfaMethodProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MfaSuccessTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<GetMfaMethodUseCase> getMfaMethodProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.getMfaMethodProvider = getMfaMethodProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MfaSuccessTracker get() {
    // The argument order must stay tracking use case, MFA method use case, dispatchers to match
    // newInstance; swapping the two use-case providers would not compile because their types
    // differ.
    return newInstance(trackProvider.get(), getMfaMethodProvider.get(), dispatchersProvider.get());
  }

  /**
   * Only stores the providers; nothing is requested from them until get runs.
   */
  public static MfaSuccessTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<GetMfaMethodUseCase> getMfaMethodProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MfaSuccessTracker_Factory(trackProvider, getMfaMethodProvider, dispatchersProvider);
  }

  public static MfaSuccessTracker newInstance(TrackingUseCase tuc, GetMfaMethodUseCase gmmuc,
      CoroutineDispatchers dispatchers) {
    return new MfaSuccessTracker(tuc, gmmuc, dispatchers);
  }
}
