/*
 * Builds MyRightmoveTrackerImpl instances from a tracking use case and coroutine dispatchers
 * supplied by two providers.
 */
package com.cytezo.android.activity.user.myrightmove.data;

import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyRightmoveTrackerImpl_Factory implements Factory<MyRightmoveTrackerImpl> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public MyRightmoveTrackerImpl_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public MyRightmoveTrackerImpl get() {
    // Calls both providers on every get(). Whether trackers share a use case or dispatchers
    // depends on how those providers behave.
    return newInstance(useCaseProvider.get(), dispatchersProvider.get());
  }

  public static MyRightmoveTrackerImpl_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MyRightmoveTrackerImpl_Factory(useCaseProvider, dispatchersProvider);
  }

  /**
   * Builds a tracker from values already in hand, without touching any provider.
   */
  public static MyRightmoveTrackerImpl newInstance(TrackingUseCase useCase,
      CoroutineDispatchers dispatchers) {
    return new MyRightmoveTrackerImpl(useCase, dispatchers);
  }
}
