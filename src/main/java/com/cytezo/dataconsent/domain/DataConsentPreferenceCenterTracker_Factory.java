/*
 * Builds DataConsentPreferenceCenterTracker objects from three providers: tracking, consent
 * purposes and coroutine dispatchers. create() stores the providers. Each get() resolves all three
 * and forwards them to newInstance, which invokes the tracker constructor with the same argument
 * order.
 */
package com.cytezo.dataconsent.domain;

import com.cytezo.domain.consent.DataConsentPurposesUseCase;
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
public final class DataConsentPreferenceCenterTracker_Factory implements Factory<DataConsentPreferenceCenterTracker> {
  private final Provider<TrackingUseCase> trackProvider;

  // Source of the DataConsentPurposesUseCase. It is the second constructor argument, so it sits
  // between the tracking and dispatcher providers.
  private final Provider<DataConsentPurposesUseCase> dataConsentPurposesProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private DataConsentPreferenceCenterTracker_Factory(Provider<TrackingUseCase> trackProvider,
      Provider<DataConsentPurposesUseCase> dataConsentPurposesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackProvider = trackProvider;
    this.dataConsentPurposesProvider = dataConsentPurposesProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DataConsentPreferenceCenterTracker get() {
    // All three providers are queried on every call, so each get() yields a separate tracker. Any
    // sharing of the underlying use cases comes from the providers, not from this class.
    return newInstance(trackProvider.get(), dataConsentPurposesProvider.get(), dispatchersProvider.get());
  }

  public static DataConsentPreferenceCenterTracker_Factory create(
      Provider<TrackingUseCase> trackProvider,
      Provider<DataConsentPurposesUseCase> dataConsentPurposesProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new DataConsentPreferenceCenterTracker_Factory(trackProvider, dataConsentPurposesProvider, dispatchersProvider);
  }

  // Direct construction path. Argument order must match the tracker constructor: track,
  // dataConsentPurposes, dispatchers.
  public static DataConsentPreferenceCenterTracker newInstance(TrackingUseCase track,
      DataConsentPurposesUseCase dataConsentPurposes, CoroutineDispatchers dispatchers) {
    return new DataConsentPreferenceCenterTracker(track, dataConsentPurposes, dispatchers);
  }
}
