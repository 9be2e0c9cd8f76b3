/*
 * Builds RecentlyViewedTracker instances for Dagger from two providers: a tracking use case and
 * coroutine dispatchers. create stores the providers once. Each get call then pulls values from
 * both and passes them to newInstance, which calls the constructor directly.
 */
package com.cytezo.android.modules.recentlyviewed.domain;

import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentlyViewedTracker_Factory implements Factory<RecentlyViewedTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private RecentlyViewedTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RecentlyViewedTracker get() {
    // Both providers are queried on every call, so whether separate trackers share a use case or
    // dispatchers depends on how those providers are scoped.
    return newInstance(useCaseProvider.get(), dispatchersProvider.get());
  }

  public static RecentlyViewedTracker_Factory create(Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RecentlyViewedTracker_Factory(useCaseProvider, dispatchersProvider);
  }

  public static RecentlyViewedTracker newInstance(TrackingUseCase useCase,
      CoroutineDispatchers dispatchers) {
    return new RecentlyViewedTracker(useCase, dispatchers);
  }
}
