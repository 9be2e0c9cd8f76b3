/*
 * Builds CustomisePreferencesTracker instances by combining a PathToConsent supplied by the caller
 * with a TrackingUseCase and CoroutineDispatchers read from providers. The path is only known at
 * call time, so this class does not implement Factory and exposes get(PathToConsent) instead of a
 * no-argument get(). CustomisePreferencesTracker_Factory_Impl forwards to it.
 */
package com.cytezo.account.commpreferences.domain;

import com.cytezo.domain.commspreferences.PathToConsent;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class CustomisePreferencesTracker_Factory {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private CustomisePreferencesTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The path comes first, followed by the injected dependencies, and both providers are read on
   * every call.
   */
  public CustomisePreferencesTracker get(PathToConsent pathToConsent) {
    return newInstance(pathToConsent, trackProvider.get(), dispatchersProvider.get());
  }

  public static CustomisePreferencesTracker_Factory create(
      Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new CustomisePreferencesTracker_Factory(trackProvider, dispatchersProvider);
  }

  public static CustomisePreferencesTracker newInstance(PathToConsent pathToConsent,
      TrackingUseCase track, CoroutineDispatchers dispatchers) {
    return new CustomisePreferencesTracker(pathToConsent, track, dispatchers);
  }
}
