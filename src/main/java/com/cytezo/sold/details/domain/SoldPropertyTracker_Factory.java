/*
 * Builds SoldPropertyTracker objects that need a SoldProperty supplied at call time as well as two
 * injected dependencies. Because of that argument it does not implement Dagger's no-argument
 * Factory. Instead get(property) combines the caller's property with values taken from the use
 * case and dispatcher providers, and SoldPropertyTracker_Factory_Impl wraps it behind the
 * SoldPropertyTracker.Factory interface.
 */
package com.cytezo.sold.details.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class SoldPropertyTracker_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SoldPropertyTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public SoldPropertyTracker get(SoldProperty property) {
    // The caller's property comes first, matching the constructor's parameter order.
    return newInstance(property, useCaseProvider.get(), dispatchersProvider.get());
  }

  public static SoldPropertyTracker_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SoldPropertyTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  public static SoldPropertyTracker newInstance(SoldProperty property, TrackingUseCase useCase,
      CoroutineDispatchers dispatchers) {
    return new SoldPropertyTracker(property, useCase, dispatchers);
  }
}
