/*
 * Builds the buyer-profile NewHomesTracker as a Dagger Factory. The constructor is private, so
 * create is the only way to obtain the factory, and it stores the six providers unchanged. Each
 * get call asks every provider for a value in a fixed order: config, tracking use case, state use
 * case, URL decorator, marketing tracking, dispatchers. It hands them to NewHomesTrackerModule's
 * singleton INSTANCE, which does the construction. The static provide method lets callers build a
 * tracker from ready values without going through providers.
 */
package com.cytezo.android.modules.email.di;

import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesBuyerProfileConfig;
import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesTracker;
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesStateUseCase;
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewHomesTrackerModule_ProvideNewHomesBuyerProfileTrackerFactory implements Factory<NewHomesTracker> {
  // Supplies the buyer-profile configuration. This is the one dependency whose type differs from
  // the enquiry tracker factory, whose other five providers have the same types as here.
  private final Provider<NewHomesBuyerProfileConfig> configProvider;

  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<NewHomesStateUseCase> stateUseCaseProvider;

  private final Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider;

  private final Provider<MarketingTrackingUseCase> marketingTrackingProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private NewHomesTrackerModule_ProvideNewHomesBuyerProfileTrackerFactory(
      Provider<NewHomesBuyerProfileConfig> configProvider,
      Provider<TrackingUseCase> useCaseProvider,
      Provider<NewHomesStateUseCase> stateUseCaseProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.configProvider = configProvider;
    this.useCaseProvider = useCaseProvider;
    this.stateUseCaseProvider = stateUseCaseProvider;
    this.webAnalyticsURLDecoratorProvider = webAnalyticsURLDecoratorProvider;
    this.marketingTrackingProvider = marketingTrackingProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NewHomesTracker get() {
    // Provider values are fetched at call time rather than at construction, so no dependency is
    // held by the factory itself. A provider that yields new instances gives each tracker its own
    // copy of that dependency.
    return provideNewHomesBuyerProfileTracker(configProvider.get(), useCaseProvider.get(), stateUseCaseProvider.get(), webAnalyticsURLDecoratorProvider.get(), marketingTrackingProvider.get(), dispatchersProvider.get());
  }

  public static NewHomesTrackerModule_ProvideNewHomesBuyerProfileTrackerFactory create(
      Provider<NewHomesBuyerProfileConfig> configProvider,
      Provider<TrackingUseCase> useCaseProvider,
      Provider<NewHomesStateUseCase> stateUseCaseProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new NewHomesTrackerModule_ProvideNewHomesBuyerProfileTrackerFactory(configProvider, useCaseProvider, stateUseCaseProvider, webAnalyticsURLDecoratorProvider, marketingTrackingProvider, dispatchersProvider);
  }

  public static NewHomesTracker provideNewHomesBuyerProfileTracker(
      NewHomesBuyerProfileConfig config, TrackingUseCase tuc, NewHomesStateUseCase nhsuc,
      WebAnalyticsURLDecorator decorator, MarketingTrackingUseCase mtuc,
      CoroutineDispatchers dispatchers) {
    // If the module method returns null, checkNotNullFromProvides throws instead of letting null
    // flow into code that injects NewHomesTracker.
    return Preconditions.checkNotNullFromProvides(NewHomesTrackerModule.INSTANCE.provideNewHomesBuyerProfileTracker(config, tuc, nhsuc, decorator, mtuc, dispatchers));
  }
}
