/*
 * Declares the single method a component calls to fill the injected members of an
 * AppointmentBookingScreen2Activity.
 */
package com.cytezo.android.modules.appointmentbooking.ui;

public interface AppointmentBookingScreen2Activity_GeneratedInjector {
  void injectAppointmentBookingScreen2Activity(
      AppointmentBookingScreen2Activity appointmentBookingScreen2Activity);
}
