/*
 * Supplies BenefitsTracker instances wired with a TrackingUseCase and CoroutineDispatchers. create
 * stores the two providers, and each get() resolves both and constructs a new tracker.
 */
package com.cytezo.android.modules.user.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BenefitsTracker_Factory implements Factory<BenefitsTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so instances are obtained only through create.
   */
  private BenefitsTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public BenefitsTracker get() {
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static BenefitsTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new BenefitsTracker_Factory(trackProvider, dispatchersProvider);
  }

  /**
   * Builds a tracker from dependencies that are already resolved, with no provider lookup
   * involved.
   */
  public static BenefitsTracker newInstance(TrackingUseCase track,
      CoroutineDispatchers dispatchers) {
    return new BenefitsTracker(track, dispatchers);
  }
}
