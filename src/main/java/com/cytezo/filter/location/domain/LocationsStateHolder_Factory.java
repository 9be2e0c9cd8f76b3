/*
 * Builds LocationsStateHolder objects from a last-locations use case and coroutine dispatchers.
 * The two providers are passed once to create. Each get call draws a value from both and hands
 * them to newInstance, which calls the constructor. No instance is kept, so each get call yields a
 * new holder.
 */
package com.cytezo.filter.location.domain;

import com.cytezo.filter.location.domain.recent.LastLocationsUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationsStateHolder_Factory implements Factory<LocationsStateHolder> {
  private final Provider<LastLocationsUseCase> lastLocationUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private LocationsStateHolder_Factory(
      Provider<LastLocationsUseCase> lastLocationUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.lastLocationUseCaseProvider = lastLocationUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LocationsStateHolder get() {
    // Both providers are asked on every call; scoping of the use case or dispatchers comes from
    // the providers, not from here.
    return newInstance(lastLocationUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static LocationsStateHolder_Factory create(
      Provider<LastLocationsUseCase> lastLocationUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LocationsStateHolder_Factory(lastLocationUseCaseProvider, dispatchersProvider);
  }

  // Shared by get and by callers that already hold both values.
  public static LocationsStateHolder newInstance(LastLocationsUseCase lastLocationUseCase,
      CoroutineDispatchers dispatchers) {
    return new LocationsStateHolder(lastLocationUseCase, dispatchers);
  }
}
