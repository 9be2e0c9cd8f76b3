/*
 * Builds AppointmentBookingScreen2Presenter instances from three values given on each call plus
 * CoroutineDispatchers taken from an injected Provider. create wraps the provider in a factory.
 * get pulls dispatchers from the provider and forwards everything to newInstance, which calls the
 * presenter constructor and can be used directly when dispatchers are already at hand.
 */
package com.cytezo.android.modules.appointmentbooking.presentation;

import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBookingOverview;
import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingTracker;
import com.cytezo.android.modules.appointmentbooking.ui.AppointmentBookingScreen2View;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class AppointmentBookingScreen2Presenter_Factory {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public AppointmentBookingScreen2Presenter_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  public AppointmentBookingScreen2Presenter get(AppointmentBookingOverview overview,
      AppointmentBookingTracker tracker, AppointmentBookingScreen2View view) {
    // The provider is queried on every call, not at construction, so each presenter gets whatever
    // the provider returns at that moment.
    return newInstance(overview, tracker, view, dispatchersProvider.get());
  }

  public static AppointmentBookingScreen2Presenter_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AppointmentBookingScreen2Presenter_Factory(dispatchersProvider);
  }

  public static AppointmentBookingScreen2Presenter newInstance(AppointmentBookingOverview overview,
      AppointmentBookingTracker tracker, AppointmentBookingScreen2View view,
      CoroutineDispatchers dispatchers) {
    return new AppointmentBookingScreen2Presenter(overview, tracker, view, dispatchers);
  }
}
