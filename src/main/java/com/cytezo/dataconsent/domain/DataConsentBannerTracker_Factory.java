/*
 * Builds DataConsentBannerTracker objects from two providers: a TrackingUseCase and
 * CoroutineDispatchers. get() resolves both providers and passes the values to newInstance, which
 * calls the tracker's constructor directly.
 */
package com.cytezo.dataconsent.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DataConsentBannerTracker_Factory implements Factory<DataConsentBannerTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private DataConsentBannerTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DataConsentBannerTracker get() {
    // Providers are read in constructor order, track first and then dispatchers. A new tracker is
    // built on every get(), because nothing is cached in this class.
    return newInstance(trackProvider.get(), dispatchersProvider.get());
  }

  public static DataConsentBannerTracker_Factory create(Provider<TrackingUseCase> trackProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DataConsentBannerTracker_Factory(trackProvider, dispatchersProvider);
  }

  // Builds a tracker from values the caller already holds, with no providers involved.
  public static DataConsentBannerTracker newInstance(TrackingUseCase track,
      CoroutineDispatchers dispatchers) {
    return new DataConsentBannerTracker(track, dispatchers);
  }
}
