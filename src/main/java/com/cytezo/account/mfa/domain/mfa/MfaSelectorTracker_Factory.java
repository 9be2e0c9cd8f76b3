/*
 * Supplies MfaSelectorTracker objects to Dagger in the same way: create keeps the two providers,
 * and get reads a TrackingUseCase and a CoroutineDispatchers from them and hands both to
 * newInstance.
 */
package com.cytezo.account.mfa.domain.mfa;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MfaSelectorTracker_Factory implements Factory<MfaSelectorTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MfaSelectorTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MfaSelectorTracker get() {
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static MfaSelectorTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MfaSelectorTracker_Factory(trackProvider, dispatchersProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, bypassing the providers; the argument
   * order, use case then dispatchers, matches the tracker's constructor.
   */
  public static MfaSelectorTracker newInstance(TrackingUseCase tuc,
      CoroutineDispatchers dispatchers) {
    return new MfaSelectorTracker(tuc, dispatchers);
  }
}
