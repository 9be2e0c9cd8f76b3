/*
 * Builds LocationTracker objects whose CriteriaConfig is chosen by the caller at creation time,
 * while the tracking use case and dispatchers come from providers. This class does not implement
 * the plain Factory interface, because its get needs that argument.
 */
package com.cytezo.filter.location.domain.track;

import com.cytezo.domain.filter.CriteriaConfig;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationTracker_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private LocationTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // The config is passed through unchanged as the middle constructor argument, between the two
  // provider values, on every call.
  public LocationTracker get(CriteriaConfig config) {
    return newInstance(useCaseProvider.get(), config, dispatchersProvider.get());
  }

  public static LocationTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LocationTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  public static LocationTracker newInstance(TrackingUseCase useCase, CriteriaConfig config,
      CoroutineDispatchers dispatchers) {
    return new LocationTracker(useCase, config, dispatchers);
  }
}
