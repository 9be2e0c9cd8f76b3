/*
 * Builds a PropertyDetailsInfoTracker from a tracking use case and coroutine dispatchers held
 * behind providers. Each get call resolves both providers again and passes the values to
 * newInstance, which constructs the tracker. No state other than the two providers is kept.
 */
package com.cytezo.android.modules.property.domain.track;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyDetailsInfoTracker_Factory implements Factory<PropertyDetailsInfoTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private PropertyDetailsInfoTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PropertyDetailsInfoTracker get() {
    // A new tracker results from every call. Whether the use case and dispatchers inside are
    // shared between trackers depends on the scoping of the providers.
    return newInstance(useCaseProvider.get(), dispatchersProvider.get());
  }

  public static PropertyDetailsInfoTracker_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PropertyDetailsInfoTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  // Static, so a tracker can also be built from ready objects without going through the providers.
  public static PropertyDetailsInfoTracker newInstance(TrackingUseCase useCase,
      CoroutineDispatchers dispatchers) {
    return new PropertyDetailsInfoTracker(useCase, dispatchers);
  }
}
