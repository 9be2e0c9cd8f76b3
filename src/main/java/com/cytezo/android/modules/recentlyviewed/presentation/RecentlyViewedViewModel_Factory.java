/*
 * Builds RecentlyViewedViewModel instances from five providers: the recently viewed use case, the
 * UI mapper, the tracker, the date bucketer and the coroutine dispatchers. create captures the
 * providers, and get resolves each one per call and hands the results to newInstance in the
 * constructor's parameter order. newInstance can also be called directly with ready-made
 * dependencies, which bypasses the providers entirely.
 */
package com.cytezo.android.modules.recentlyviewed.presentation;

import com.cytezo.android.modules.recentlyviewed.domain.RecentlyViewedTracker;
import com.cytezo.android.modules.recentlyviewed.domain.RecentlyViewedUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.date.DateBucketer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentlyViewedViewModel_Factory implements Factory<RecentlyViewedViewModel> {
  private final Provider<RecentlyViewedUseCase> recentlyViewedProvider;

  private final Provider<RecentlyViewedUiMapper> uiMapperProvider;

  private final Provider<RecentlyViewedTracker> trackerProvider;

  private final Provider<DateBucketer> bucketerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so instances come only through create, and the provider set stays fixed for the
   * factory's lifetime.
   */
  private RecentlyViewedViewModel_Factory(Provider<RecentlyViewedUseCase> recentlyViewedProvider,
      Provider<RecentlyViewedUiMapper> uiMapperProvider,
      Provider<RecentlyViewedTracker> trackerProvider, Provider<DateBucketer> bucketerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.recentlyViewedProvider = recentlyViewedProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.trackerProvider = trackerProvider;
    this.bucketerProvider = bucketerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RecentlyViewedViewModel get() {
    // The argument order must match the RecentlyViewedViewModel constructor. Every get returns a
    // new view model built from freshly resolved dependencies.
    return newInstance(recentlyViewedProvider.get(), uiMapperProvider.get(), trackerProvider.get(), bucketerProvider.get(), dispatchersProvider.get());
  }

  public static RecentlyViewedViewModel_Factory create(
      Provider<RecentlyViewedUseCase> recentlyViewedProvider,
      Provider<RecentlyViewedUiMapper> uiMapperProvider,
      Provider<RecentlyViewedTracker> trackerProvider, Provider<DateBucketer> bucketerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new RecentlyViewedViewModel_Factory(recentlyViewedProvider, uiMapperProvider, trackerProvider, bucketerProvider, dispatchersProvider);
  }

  public static RecentlyViewedViewModel newInstance(RecentlyViewedUseCase recentlyViewed,
      RecentlyViewedUiMapper uiMapper, RecentlyViewedTracker tracker, DateBucketer bucketer,
      CoroutineDispatchers dispatchers) {
    return new RecentlyViewedViewModel(recentlyViewed, uiMapper, tracker, bucketer, dispatchers);
  }
}
