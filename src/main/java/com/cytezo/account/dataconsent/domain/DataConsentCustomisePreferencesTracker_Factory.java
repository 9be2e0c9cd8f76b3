/*
 * Builds DataConsentCustomisePreferencesTracker objects from two providers, one for a
 * TrackingUseCase and one for CoroutineDispatchers. The create method wraps the providers in a
 * factory. Each get call pulls one value from each provider and hands both to newInstance, which
 * calls the tracker constructor directly.
 */
package com.cytezo.account.dataconsent.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataConsentCustomisePreferencesTracker_Factory implements Factory<DataConsentCustomisePreferencesTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public DataConsentCustomisePreferencesTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DataConsentCustomisePreferencesTracker get() {
    // Each call constructs a fresh tracker and asks both providers again, track first and then
    // dispatchers.
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static DataConsentCustomisePreferencesTracker_Factory create(
      Provider<TrackingUseCase> trackProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DataConsentCustomisePreferencesTracker_Factory(trackProvider, dispatchersProvider);
  }

  public static DataConsentCustomisePreferencesTracker newInstance(TrackingUseCase track,
      CoroutineDispatchers dispatchers) {
    return new DataConsentCustomisePreferencesTracker(track, dispatchers);
  }
}
