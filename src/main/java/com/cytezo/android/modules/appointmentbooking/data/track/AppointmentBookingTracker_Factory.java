/*
 * Builds AppointmentBookingTracker instances by pairing two injected dependencies with a
 * ScreenName the caller passes at runtime. create wraps the two providers once. get then reads
 * both providers and hands all three values to newInstance, which holds the only constructor call.
 */
package com.cytezo.android.modules.appointmentbooking.data.track;

import com.cytezo.track.domain.entity.ScreenName;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;

import javax.inject.Provider;

public final class AppointmentBookingTracker_Factory {
  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider;

  public AppointmentBookingTracker_Factory(Provider<TrackingUseCase> useCaseProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider) {
    this.useCaseProvider = useCaseProvider;
    this.webAnalyticsURLDecoratorProvider = webAnalyticsURLDecoratorProvider;
  }

  /**
   * Each call asks both providers again, so whether trackers share a TrackingUseCase or decorator
   * depends on how those providers are scoped.
   */
  public AppointmentBookingTracker get(ScreenName startedScreenName) {
    return newInstance(useCaseProvider.get(), webAnalyticsURLDecoratorProvider.get(), startedScreenName);
  }

  public static AppointmentBookingTracker_Factory create(
      Provider<TrackingUseCase> useCaseProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider) {
    return new AppointmentBookingTracker_Factory(useCaseProvider, webAnalyticsURLDecoratorProvider);
  }

  public static AppointmentBookingTracker newInstance(TrackingUseCase useCase,
      WebAnalyticsURLDecorator webAnalyticsURLDecorator, ScreenName startedScreenName) {
    return new AppointmentBookingTracker(useCase, webAnalyticsURLDecorator, startedScreenName);
  }
}
