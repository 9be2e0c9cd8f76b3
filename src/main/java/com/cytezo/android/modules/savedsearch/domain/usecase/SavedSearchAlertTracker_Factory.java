/*
 * Creates SavedSearchAlertTracker objects from an initial SavedSearchAlertType given by the caller
 * and three injected collaborators: a tracking use case, a marketing tracking use case and
 * coroutine dispatchers. Because get needs that initial type, the class does not implement
 * Factory. Each get call reads every provider and builds a new tracker through newInstance.
 */
package com.cytezo.android.modules.savedsearch.domain.usecase;

import com.cytezo.track.domain.usecase.MarketingTrackingUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class SavedSearchAlertTracker_Factory {
  /**
   * Provider of the general tracking use case, kept separate from the marketing tracking provider
   * below.
   */
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<MarketingTrackingUseCase> marketingTrackingProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private SavedSearchAlertTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.marketingTrackingProvider = marketingTrackingProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public SavedSearchAlertTracker get(SavedSearchAlertType initialType) {
    // The initial type goes second, after the tracking use case, matching the order of newInstance
    // and the tracker constructor.
    return newInstance(useCaseProvider.get(), initialType, marketingTrackingProvider.get(), dispatchersProvider.get());
  }

  public static SavedSearchAlertTracker_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new SavedSearchAlertTracker_Factory(useCaseProvider, marketingTrackingProvider, dispatchersProvider);
  }

  public static SavedSearchAlertTracker newInstance(TrackingUseCase useCase,
      SavedSearchAlertType initialType, MarketingTrackingUseCase marketingTracking,
      CoroutineDispatchers dispatchers) {
    return new SavedSearchAlertTracker(useCase, initialType, marketingTracking, dispatchers);
  }
}
