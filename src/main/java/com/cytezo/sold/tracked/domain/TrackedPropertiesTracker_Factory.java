/*
 * Supplies TrackedPropertiesTracker instances built from a TrackingUseCase and
 * CoroutineDispatchers. get reads the use-case provider, then the dispatchers provider, and
 * forwards both to newInstance, which calls the constructor. create only stores the two providers.
 */
package com.cytezo.sold.tracked.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TrackedPropertiesTracker_Factory implements Factory<TrackedPropertiesTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private TrackedPropertiesTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TrackedPropertiesTracker get() {
    return newInstance(useCaseProvider.get(), dispatchersProvider.get());
  }

  public static TrackedPropertiesTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TrackedPropertiesTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build a tracker without any
   * providers.
   */
  public static TrackedPropertiesTracker newInstance(TrackingUseCase useCase,
      CoroutineDispatchers dispatchers) {
    return new TrackedPropertiesTracker(useCase, dispatchers);
  }
}
