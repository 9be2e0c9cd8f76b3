/*
 * Supplies SoldPropertyErrorTracker objects through Dagger's Factory interface. The factory keeps
 * providers for the tracking use case and the coroutine dispatchers. Each get() asks both
 * providers for a value and hands them to newInstance, which calls the tracker's constructor. The
 * constructor is private, so create() is the only way to obtain the factory.
 */
package com.cytezo.sold.details.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SoldPropertyErrorTracker_Factory implements Factory<SoldPropertyErrorTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SoldPropertyErrorTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SoldPropertyErrorTracker get() {
    // Every call constructs a new tracker; whether its two dependencies are shared depends on what
    // the providers return.
    return newInstance(useCaseProvider.get(), dispatchersProvider.get());
  }

  public static SoldPropertyErrorTracker_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SoldPropertyErrorTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  public static SoldPropertyErrorTracker newInstance(TrackingUseCase useCase,
      CoroutineDispatchers dispatchers) {
    return new SoldPropertyErrorTracker(useCase, dispatchers);
  }
}
