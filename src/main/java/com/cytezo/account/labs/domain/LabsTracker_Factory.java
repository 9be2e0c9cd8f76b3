/*
 * Creates LabsTracker objects from two providers, one for a TrackingUseCase and one for
 * CoroutineDispatchers. The create method stores both providers. Then get resolves them in that
 * order and forwards the values to newInstance, which runs the tracker constructor.
 */
package com.cytezo.account.labs.domain;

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
public final class LabsTracker_Factory implements Factory<LabsTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private LabsTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LabsTracker get() {
    // A new tracker is built on every call, and both providers are queried each time rather than
    // held as resolved values.
    return newInstance(useCaseProvider.get(), dispatchersProvider.get());
  }

  public static LabsTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LabsTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  // Lets callers build a tracker directly from ready dependencies.
  public static LabsTracker newInstance(TrackingUseCase useCase,
      CoroutineDispatchers dispatchers) {
    return new LabsTracker(useCase, dispatchers);
  }
}
