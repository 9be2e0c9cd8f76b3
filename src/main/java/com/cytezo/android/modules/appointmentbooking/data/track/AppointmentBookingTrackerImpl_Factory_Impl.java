/*
 * Adapts AppointmentBookingTrackerImpl_Factory to the AppointmentBookingTrackerImpl.Factory
 * interface by forwarding create(screenName) to the delegate's get.
 */
package com.cytezo.android.modules.appointmentbooking.data.track;

import com.cytezo.track.domain.entity.ScreenName;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppointmentBookingTrackerImpl_Factory_Impl implements AppointmentBookingTrackerImpl.Factory {
  private final AppointmentBookingTrackerImpl_Factory delegateFactory;

  AppointmentBookingTrackerImpl_Factory_Impl(AppointmentBookingTrackerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppointmentBookingTrackerImpl create(ScreenName screenName) {
    return delegateFactory.get(screenName);
  }

  /**
   * Wraps a single adapter in an InstanceFactory, so every get on the returned provider yields
   * that same adapter instance.
   */
  public static Provider<AppointmentBookingTrackerImpl.Factory> create(AppointmentBookingTrackerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new AppointmentBookingTrackerImpl_Factory_Impl(delegateFactory));
  }
}
