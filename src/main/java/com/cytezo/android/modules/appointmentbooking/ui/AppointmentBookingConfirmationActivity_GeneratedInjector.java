/*
 * Declares the single method a component calls to fill the injected members of an
 * AppointmentBookingConfirmationActivity.
 */
package com.cytezo.android.modules.appointmentbooking.ui;

public interface AppointmentBookingConfirmationActivity_GeneratedInjector {
  void injectAppointmentBookingConfirmationActivity(
      AppointmentBookingConfirmationActivity appointmentBookingConfirmationActivity);
}
