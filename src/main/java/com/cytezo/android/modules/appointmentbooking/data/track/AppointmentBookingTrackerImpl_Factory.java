/*
 * Builds AppointmentBookingTrackerImpl instances from two injected dependencies plus a ScreenName
 * known only at call time. create wraps the two providers, and get pulls a value from each
 * provider on every call and combines them with the screen name. newInstance is the plain
 * constructor call that get uses.
 */
package com.cytezo.android.modules.appointmentbooking.data.track;

import com.cytezo.track.domain.entity.ScreenName;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;

import javax.inject.Provider;

public final class AppointmentBookingTrackerImpl_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider;

  public AppointmentBookingTrackerImpl_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider) {
    this.useCaseProvider = useCaseProvider;
    this.webAnalyticsURLDecoratorProvider = webAnalyticsURLDecoratorProvider;
  }

  /**
   * Each call asks both providers again, so whether trackers share a TrackingUseCase or decorator
   * depends on how those providers are scoped.
   */
  public AppointmentBookingTrackerImpl get(ScreenName screenName) {
    return newInstance(useCaseProvider.get(), webAnalyticsURLDecoratorProvider.get(), screenName);
  }

  public static AppointmentBookingTrackerImpl_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider) {
    return new AppointmentBookingTrackerImpl_Factory(useCaseProvider, webAnalyticsURLDecoratorProvider);
  }

  public static AppointmentBookingTrackerImpl newInstance(TrackingUseCase useCase,
      WebAnalyticsURLDecorator webAnalyticsURLDecorator, ScreenName screenName) {
    return new AppointmentBookingTrackerImpl(useCase, webAnalyticsURLDecorator, screenName);
  }
}
