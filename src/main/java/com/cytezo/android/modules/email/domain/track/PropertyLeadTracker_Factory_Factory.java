/*
 * Supplies PropertyLeadTracker.Factory objects built from a tracking use case, a web-analytics URL
 * decorator and a marketing tracking use case. Unlike the module-backed factories above, it calls
 * the constructor directly through newInstance, so there is no null check. A constructor cannot
 * return null. Each get call fetches fresh provider values and constructs a new
 * PropertyLeadTracker.Factory.
 */
package com.cytezo.android.modules.email.domain.track;

import com.cytezo.track.domain.usecase.MarketingTrackingUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyLeadTracker_Factory_Factory implements Factory<PropertyLeadTracker.Factory> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider;

  private final Provider<MarketingTrackingUseCase> marketingTrackingProvider;

  private PropertyLeadTracker_Factory_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider) {
    this.useCaseProvider = useCaseProvider;
    this.webAnalyticsURLDecoratorProvider = webAnalyticsURLDecoratorProvider;
    this.marketingTrackingProvider = marketingTrackingProvider;
  }

  @Override
  public PropertyLeadTracker.Factory get() {
    // Values are taken from the providers in the same order as the constructor parameters: use
    // case, URL decorator, marketing tracking.
    return newInstance(useCaseProvider.get(), webAnalyticsURLDecoratorProvider.get(), marketingTrackingProvider.get());
  }

  public static PropertyLeadTracker_Factory_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider) {
    return new PropertyLeadTracker_Factory_Factory(useCaseProvider, webAnalyticsURLDecoratorProvider, marketingTrackingProvider);
  }

  // Public and static so other code can build the object from values already in hand, bypassing
  // the providers. The result is not null-checked because it comes straight from new.
  public static PropertyLeadTracker.Factory newInstance(TrackingUseCase useCase,
      WebAnalyticsURLDecorator webAnalyticsURLDecorator,
      MarketingTrackingUseCase marketingTracking) {
    return new PropertyLeadTracker.Factory(useCase, webAnalyticsURLDecorator, marketingTracking);
  }
}
