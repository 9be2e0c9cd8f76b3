/*
 * Builds NewHomesTracker objects from six injected providers. create() stores the providers, and
 * each get() reads every provider once, in constructor order, then passes the results to
 * newInstance(), which calls the tracker constructor. newInstance() can also be called directly
 * with ready-made dependencies, without going through the providers. Apart from the stored
 * providers, nothing carries over between get() calls.
 */
package com.cytezo.android.modules.email.newhomes.domain.track;

import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesStateUseCase;
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewHomesTracker_Factory implements Factory<NewHomesTracker> {
  /**
   * This provider is typed as TrackerConfig, so the tracker receives whatever binding the graph
   * holds for that type.
   */
  private final Provider<TrackerConfig> configProvider;

  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<NewHomesStateUseCase> stateUseCaseProvider;

  private final Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider;

  private final Provider<MarketingTrackingUseCase> marketingTrackingProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The constructor is private, so instances come only from create(). It only keeps the providers
   * and reads none of them until get() runs.
   */
  private NewHomesTracker_Factory(Provider<TrackerConfig> configProvider,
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
    // Every get() asks each provider again. Whether the tracker shares a dependency with other
    // objects therefore depends on how that provider is scoped, not on this factory.
    return newInstance(configProvider.get(), useCaseProvider.get(), stateUseCaseProvider.get(), webAnalyticsURLDecoratorProvider.get(), marketingTrackingProvider.get(), dispatchersProvider.get());
  }

  public static NewHomesTracker_Factory create(Provider<TrackerConfig> configProvider,
      Provider<TrackingUseCase> useCaseProvider,
      Provider<NewHomesStateUseCase> stateUseCaseProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new NewHomesTracker_Factory(configProvider, useCaseProvider, stateUseCaseProvider, webAnalyticsURLDecoratorProvider, marketingTrackingProvider, dispatchersProvider);
  }

  /**
   * The parameter order must match the tracker constructor exactly, and get() passes the provider
   * results in this same order.
   */
  public static NewHomesTracker newInstance(TrackerConfig config, TrackingUseCase trackingUseCase,
      NewHomesStateUseCase stateUseCase, WebAnalyticsURLDecorator webAnalyticsURLDecorator,
      MarketingTrackingUseCase marketingTrackingUseCase, CoroutineDispatchers dispatchers) {
    return new NewHomesTracker(config, trackingUseCase, stateUseCase, webAnalyticsURLDecorator, marketingTrackingUseCase, dispatchers);
  }
}
