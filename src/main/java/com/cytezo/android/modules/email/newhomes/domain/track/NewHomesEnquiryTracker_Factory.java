/*
 * Builds a NewHomesEnquiryTracker by constructor injection from five dependencies. Each dependency
 * is held as a Provider until get() is called. get() resolves every Provider afresh and passes the
 * values to newInstance in constructor order: tracking use case, new homes state use case, web
 * analytics URL decorator, marketing tracking use case and coroutine dispatchers. Unlike the
 * members injectors, this class creates the object itself instead of filling fields on an existing
 * one.
 */
package com.cytezo.android.modules.email.newhomes.domain.track;

import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesStateUseCase;
import com.cytezo.track.domain.usecase.MarketingTrackingUseCase;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHomesEnquiryTracker_Factory implements Factory<NewHomesEnquiryTracker> {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<NewHomesStateUseCase> stateUseCaseProvider;

  private final Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider;

  private final Provider<MarketingTrackingUseCase> marketingTrackingProvider;

  /**
   * Dispatchers come from a Provider like every other dependency, so a test binding can supply its
   * own set here.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public NewHomesEnquiryTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<NewHomesStateUseCase> stateUseCaseProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.stateUseCaseProvider = stateUseCaseProvider;
    this.webAnalyticsURLDecoratorProvider = webAnalyticsURLDecoratorProvider;
    this.marketingTrackingProvider = marketingTrackingProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NewHomesEnquiryTracker get() {
    // Each call constructs a new tracker. Any reuse across callers comes from how the binding is
    // scoped, not from this class, which keeps no cached instance.
    return newInstance(useCaseProvider.get(), stateUseCaseProvider.get(), webAnalyticsURLDecoratorProvider.get(), marketingTrackingProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. The five Providers are stored
   * unresolved.
   */
  public static NewHomesEnquiryTracker_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<NewHomesStateUseCase> stateUseCaseProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<MarketingTrackingUseCase> marketingTrackingProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new NewHomesEnquiryTracker_Factory(useCaseProvider, stateUseCaseProvider, webAnalyticsURLDecoratorProvider, marketingTrackingProvider, dispatchersProvider);
  }

  /**
   * Skips the Providers entirely so that callers already holding the dependencies can build a
   * tracker directly. Argument order must follow the tracker's constructor.
   */
  public static NewHomesEnquiryTracker newInstance(TrackingUseCase useCase,
      NewHomesStateUseCase stateUseCase, WebAnalyticsURLDecorator webAnalyticsURLDecorator,
      MarketingTrackingUseCase marketingTracking, CoroutineDispatchers dispatchers) {
    return new NewHomesEnquiryTracker(useCase, stateUseCase, webAnalyticsURLDecorator, marketingTracking, dispatchers);
  }
}
