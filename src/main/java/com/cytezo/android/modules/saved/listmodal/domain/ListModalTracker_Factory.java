/*
 * Keeps the injected TrackingUseCase and CoroutineDispatchers providers for ListModalTracker and
 * adds the ListModalConfig supplied at call time. It does not implement Dagger's Factory, since
 * its get needs that extra argument. ListModalTracker_Factory_Impl wraps it as
 * ListModalTracker.Factory. Each get resolves both providers again and builds a new tracker.
 */
package com.cytezo.android.modules.saved.listmodal.domain;

import com.cytezo.android.modules.saved.listmodal.ListModalConfig;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class ListModalTracker_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public ListModalTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public ListModalTracker get(ListModalConfig config) {
    return newInstance(useCaseProvider.get(), dispatchersProvider.get(), config);
  }

  public static ListModalTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ListModalTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  /**
   * The arguments follow the constructor's order, with the config last.
   */
  public static ListModalTracker newInstance(TrackingUseCase useCase,
      CoroutineDispatchers dispatchers, ListModalConfig config) {
    return new ListModalTracker(useCase, dispatchers, config);
  }
}
