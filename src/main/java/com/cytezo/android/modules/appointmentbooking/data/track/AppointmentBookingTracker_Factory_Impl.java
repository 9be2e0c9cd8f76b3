/*
 * Adapts AppointmentBookingTracker_Factory to the AppointmentBookingTracker.Factory interface, so
 * callers pass only the starting ScreenName and the delegate fills in the injected parts. Both
 * static methods wrap one such adapter in an InstanceFactory, which hands back that same instance
 * on every get.
 */
package com.cytezo.android.modules.appointmentbooking.data.track;

import com.cytezo.track.domain.entity.ScreenName;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppointmentBookingTracker_Factory_Impl implements AppointmentBookingTracker.Factory {
  private final AppointmentBookingTracker_Factory delegateFactory;

  AppointmentBookingTracker_Factory_Impl(AppointmentBookingTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppointmentBookingTracker create(ScreenName startedScreenName) {
    return delegateFactory.get(startedScreenName);
  }

  public static Provider<AppointmentBookingTracker.Factory> create(
      AppointmentBookingTracker_Factory delegateFactory) {
    return InstanceFactory.create(new AppointmentBookingTracker_Factory_Impl(delegateFactory));
  }

  /**
   * Gives the same result as create, typed as dagger.internal.Provider for callers that need that
   * type.
   */
  public static dagger.internal.Provider<AppointmentBookingTracker.Factory> createFactoryProvider(
      AppointmentBookingTracker_Factory delegateFactory) {
    return InstanceFactory.create(new AppointmentBookingTracker_Factory_Impl(delegateFactory));
  }
}
