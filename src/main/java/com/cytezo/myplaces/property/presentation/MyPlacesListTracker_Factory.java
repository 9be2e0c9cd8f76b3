/*
 * Builds a MyPlacesListTracker when the caller supplies a MyPlacesAnalyticsConfig. The get(config)
 * method takes a TrackingUseCase and CoroutineDispatchers from the stored providers and passes all
 * three to the tracker constructor through newInstance. The constructor is private, so
 * construction goes only through create.
 */
package com.cytezo.myplaces.property.presentation;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPlacesListTracker_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private MyPlacesListTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public MyPlacesListTracker get(MyPlacesAnalyticsConfig config) {
    // The providers are queried on every call, so each tracker gets its dependencies as the
    // providers hand them out at that time.
    return newInstance(config, useCaseProvider.get(), dispatchersProvider.get());
  }

  public static MyPlacesListTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MyPlacesListTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  public static MyPlacesListTracker newInstance(MyPlacesAnalyticsConfig config,
      TrackingUseCase useCase, CoroutineDispatchers dispatchers) {
    return new MyPlacesListTracker(config, useCase, dispatchers);
  }
}
