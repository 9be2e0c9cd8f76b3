/*
 * Supplies WelcomeScreenTracker instances. The TrackingUseCase and CoroutineDispatchers are kept
 * as providers and resolved only when get() runs, so each tracker receives whatever the providers
 * return at that moment.
 */
package com.cytezo.android.modules.user.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WelcomeScreenTracker_Factory implements Factory<WelcomeScreenTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private WelcomeScreenTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public WelcomeScreenTracker get() {
    // The tracking use case is resolved before the dispatchers, matching the constructor's
    // parameter order. Every call builds a distinct tracker.
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static WelcomeScreenTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new WelcomeScreenTracker_Factory(trackProvider, dispatchersProvider);
  }

  /**
   * Constructs a tracker straight from resolved dependencies.
   */
  public static WelcomeScreenTracker newInstance(TrackingUseCase track,
      CoroutineDispatchers dispatchers) {
    return new WelcomeScreenTracker(track, dispatchers);
  }
}
