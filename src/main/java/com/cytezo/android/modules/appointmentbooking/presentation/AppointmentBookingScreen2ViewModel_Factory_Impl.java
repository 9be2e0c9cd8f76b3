/*
 * Implements AppointmentBookingScreen2ViewModel.Factory by forwarding the overview and tracker to
 * AppointmentBookingScreen2ViewModel_Factory, which supplies the form, flow use case, mapper
 * factory and dispatchers. Both static methods return an InstanceFactory around one new adapter,
 * and that provider returns the same adapter on each get.
 */
package com.cytezo.android.modules.appointmentbooking.presentation;

import com.cytezo.android.modules.appointmentbooking.data.track.AppointmentBookingTracker;
import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBookingOverview;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppointmentBookingScreen2ViewModel_Factory_Impl implements AppointmentBookingScreen2ViewModel.Factory {
  private final AppointmentBookingScreen2ViewModel_Factory delegateFactory;

  AppointmentBookingScreen2ViewModel_Factory_Impl(
      AppointmentBookingScreen2ViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppointmentBookingScreen2ViewModel create(AppointmentBookingOverview overview,
      AppointmentBookingTracker tracker) {
    return delegateFactory.get(overview, tracker);
  }

  public static Provider<AppointmentBookingScreen2ViewModel.Factory> create(
      AppointmentBookingScreen2ViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppointmentBookingScreen2ViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Works the same as create but is typed as dagger.internal.Provider. Each call to either method
   * builds a separate adapter.
   */
  public static dagger.internal.Provider<AppointmentBookingScreen2ViewModel.Factory> createFactoryProvider(
      AppointmentBookingScreen2ViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppointmentBookingScreen2ViewModel_Factory_Impl(delegateFactory));
  }
}
