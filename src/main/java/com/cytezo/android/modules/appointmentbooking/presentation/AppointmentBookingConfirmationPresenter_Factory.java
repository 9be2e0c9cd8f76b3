/*
 * Builds AppointmentBookingConfirmationPresenter objects from four caller-supplied values plus
 * CoroutineDispatchers taken from an injected provider. create stores the provider. get fetches
 * the dispatchers on each call and forwards all five values to newInstance, which holds the only
 * constructor call.
 */
package com.cytezo.android.modules.appointmentbooking.presentation;

import com.cytezo.android.modules.appointmentbooking.data.track.AppointmentBookingTracker;
import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingPropertyInfo;
import com.cytezo.android.modules.appointmentbooking.ui.AppointmentBookingConfirmationView;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class AppointmentBookingConfirmationPresenter_Factory {
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public AppointmentBookingConfirmationPresenter_Factory(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The caller's four values keep their order and the dispatchers go last, matching the
   * constructor's parameter order in newInstance.
   */
  public AppointmentBookingConfirmationPresenter get(String overviewId,
      AppointmentBookingPropertyInfo appointmentBookingPropertyInfo,
      AppointmentBookingTracker tracker, AppointmentBookingConfirmationView view) {
    return newInstance(overviewId, appointmentBookingPropertyInfo, tracker, view, dispatchersProvider.get());
  }

  public static AppointmentBookingConfirmationPresenter_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AppointmentBookingConfirmationPresenter_Factory(dispatchersProvider);
  }

  /**
   * Static, so a presenter can be built from values already in hand with no provider involved.
   */
  public static AppointmentBookingConfirmationPresenter newInstance(String overviewId,
      AppointmentBookingPropertyInfo appointmentBookingPropertyInfo,
      AppointmentBookingTracker tracker, AppointmentBookingConfirmationView view,
      CoroutineDispatchers dispatchers) {
    return new AppointmentBookingConfirmationPresenter(overviewId, appointmentBookingPropertyInfo, tracker, view, dispatchers);
  }
}
