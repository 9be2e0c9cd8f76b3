/*
 * Builds the enquiry NewHomesTracker as a Dagger Factory, with the same shape as the buyer-profile
 * factory but two differences. Its first dependency is a NewHomesEnquiryConfig, and it calls
 * provideNewHomesEnquiryTracker on NewHomesTrackerModule.INSTANCE. Both factories return the
 * declared type NewHomesTracker, so these two points are all that tells them apart in this code.
 * Each get call pulls one value from each of the six providers, in constructor order, and forwards
 * them to the module.
 */
package com.cytezo.android.modules.email.di;

import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesEnquiryConfig;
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
public final class NewHomesTrackerModule_ProvideNewHomesEnquiryTrackerFactory implements Factory<NewHomesTracker> {
  // Supplies the enquiry configuration that the module method receives as its first argument.
  // Swapping in a different config type would mean changing the module method signature as well.
  private final Provider<NewHomesEnquiryConfig> configProvider;

  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<NewHomesStateUseCase> stateUseCaseProvider;

  private final Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider;

  private final Provider<MarketingTrackingUseCase> marketingTrackingProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private NewHomesTrackerModule_ProvideNewHomesEnquiryTrackerFactory(
      Provider<NewHomesEnquiryConfig> configProvider,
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
    // Every provider is queried on each call, so building two trackers asks each provider twice.
    // Whether they share dependencies depends on how those providers are scoped.
    return provideNewHomesEnquiryTracker(configProvider.get(), useCaseProvider.get(), stateUseCaseProvider.get(), webAnalyticsURLDecoratorProvider.get(), marketingTrackingProvider.get(), dispatchersProvider.get());
  }

  // Parameters follow the same order as the private constructor and the provide method. Reordering
  // them here without matching the constructor would silently swap providers of matching types,
  // but each type appears only once.
  public static NewHomesTrackerModule_ProvideNewHomesEnquiryTrackerFactory create(
      Provider<NewHomesEnquiryConfig> configProvider, Provider<TrackingUseCase> useCaseProvider,
      Provider<NewHomesStateUseCase> stateUseCaseProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new NewHomesTrackerModule_ProvideNewHomesEnquiryTrackerFactory(configProvider, useCaseProvider, stateUseCaseProvider, webAnalyticsURLDecoratorProvider, marketingTrackingProvider, dispatchersProvider);
  }

  public static NewHomesTracker provideNewHomesEnquiryTracker(NewHomesEnquiryConfig config,
      TrackingUseCase tuc, NewHomesStateUseCase nhsuc, WebAnalyticsURLDecorator decorator,
      MarketingTrackingUseCase mtuc, CoroutineDispatchers dispatchers) {
    // checkNotNullFromProvides rejects a null result from the module with an exception, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(NewHomesTrackerModule.INSTANCE.provideNewHomesEnquiryTracker(config, tuc, nhsuc, decorator, mtuc, dispatchers));
  }
}
