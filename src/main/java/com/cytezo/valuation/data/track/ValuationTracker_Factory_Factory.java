/*
 * Builds ValuationTracker.Factory, the type nested in ValuationTracker, for Dagger from three
 * tracking dependencies: a tracking use case, a deeplink event creator and a marketing tracking
 * use case. create stores the providers, get resolves them on every call, and newInstance hands
 * them to the nested Factory constructor in that same order.
 */
package com.cytezo.valuation.data.track;

import com.cytezo.track.domain.deeplink.DeeplinkEventCreator;
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValuationTracker_Factory_Factory implements Factory<ValuationTracker.Factory> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider;

  private final Provider<MarketingTrackingUseCase> marketingTrackingProvider;

  private ValuationTracker_Factory_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider) {
    this.useCaseProvider = useCaseProvider;
    this.deeplinkEventCreatorProvider = deeplinkEventCreatorProvider;
    this.marketingTrackingProvider = marketingTrackingProvider;
  }

  @Override
  public ValuationTracker.Factory get() {
    // The tracker factory returned here is a new object on each call, so any state it holds is not
    // shared between two get calls.
    return newInstance(useCaseProvider.get(), deeplinkEventCreatorProvider.get(), marketingTrackingProvider.get());
  }

  public static ValuationTracker_Factory_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider) {
    return new ValuationTracker_Factory_Factory(useCaseProvider, deeplinkEventCreatorProvider, marketingTrackingProvider);
  }

  public static ValuationTracker.Factory newInstance(TrackingUseCase useCase,
      DeeplinkEventCreator deeplinkEventCreator, MarketingTrackingUseCase marketingTracking) {
    return new ValuationTracker.Factory(useCase, deeplinkEventCreator, marketingTracking);
  }
}
