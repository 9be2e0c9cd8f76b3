/*
 * Creates ActivityCentreTracker from a tracking use case and coroutine dispatchers. create keeps
 * both providers, and get reads each once, in declaration order, and passes them to newInstance,
 * which invokes the constructor.
 */
package com.cytezo.useractivity.presentation;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActivityCentreTracker_Factory implements Factory<ActivityCentreTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private ActivityCentreTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ActivityCentreTracker get() {
    // A new tracker is built on every get call, while the providers decide whether their own
    // values are shared.
    return newInstance(useCaseProvider.get(), dispatchersProvider.get());
  }

  public static ActivityCentreTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ActivityCentreTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  /**
   * Usable without providers when both dependencies are already built.
   */
  public static ActivityCentreTracker newInstance(TrackingUseCase useCase,
      CoroutineDispatchers dispatchers) {
    return new ActivityCentreTracker(useCase, dispatchers);
  }
}
