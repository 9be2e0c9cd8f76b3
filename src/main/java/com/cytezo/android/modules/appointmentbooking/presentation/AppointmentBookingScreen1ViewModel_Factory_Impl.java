/*
 * Implements AppointmentBookingScreen1ViewModel.Factory by handing the tracker and property info
 * to AppointmentBookingScreen1ViewModel_Factory, which adds the injected dependencies. The static
 * methods wrap one adapter in an InstanceFactory, so each get on the result returns that same
 * adapter.
 */
package com.cytezo.android.modules.appointmentbooking.presentation;

import com.cytezo.android.modules.appointmentbooking.data.track.AppointmentBookingTracker;
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppointmentBookingScreen1ViewModel_Factory_Impl implements AppointmentBookingScreen1ViewModel.Factory {
  private final AppointmentBookingScreen1ViewModel_Factory delegateFactory;

  AppointmentBookingScreen1ViewModel_Factory_Impl(
      AppointmentBookingScreen1ViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AppointmentBookingScreen1ViewModel create(AppointmentBookingTracker tracker,
      PropertyEnquiryInfo propertyInfo) {
    // The arguments pass through in the same order. The delegate always reaches a constructor
    // call, so each create yields a new view model.
    return delegateFactory.get(tracker, propertyInfo);
  }

  public static Provider<AppointmentBookingScreen1ViewModel.Factory> create(
      AppointmentBookingScreen1ViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppointmentBookingScreen1ViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AppointmentBookingScreen1ViewModel.Factory> createFactoryProvider(
      AppointmentBookingScreen1ViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AppointmentBookingScreen1ViewModel_Factory_Impl(delegateFactory));
  }
}
