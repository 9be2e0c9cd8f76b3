/*
 * Declares the single method a component calls to fill the injected members of an
 * AppointmentBookingScreen1Activity.
 */
package com.cytezo.android.modules.appointmentbooking.ui;

public interface AppointmentBookingScreen1Activity_GeneratedInjector {
  void injectAppointmentBookingScreen1Activity(
      AppointmentBookingScreen1Activity appointmentBookingScreen1Activity);
}
