/*
 * Exposes AppointmentBookingConfirmationPresenter.Factory by forwarding to
 * AppointmentBookingConfirmationPresenter_Factory, which supplies the dispatchers. Both static
 * methods wrap a single adapter in an InstanceFactory, so every get on the returned provider
 * yields that same adapter.
 */
package com.cytezo.android.modules.appointmentbooking.presentation;

import com.cytezo.android.modules.appointmentbooking.data.track.AppointmentBookingTracker;
import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingPropertyInfo;
import com.cytezo.android.modules.appointmentbooking.ui.AppointmentBookingConfirmationView;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AppointmentBookingConfirmationPresenter_Factory_Impl implements AppointmentBookingConfirmationPresenter.Factory {
  private final AppointmentBookingConfirmationPresenter_Factory delegateFactory;

  AppointmentBookingConfirmationPresenter_Factory_Impl(
      AppointmentBookingConfirmationPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The interface takes the view first, but the delegate's get expects overviewId, property info,
   * tracker and then the view. The arguments are reordered here to match, and each call yields a
   * new presenter.
   */
  @Override
  public AppointmentBookingConfirmationPresenter create(
      AppointmentBookingConfirmationView confirmationView, String overviewId,
      AppointmentBookingPropertyInfo appointmentBookingPropertyInfo,
      AppointmentBookingTracker tracker) {
    return delegateFactory.get(overviewId, appointmentBookingPropertyInfo, tracker, confirmationView);
  }

  public static Provider<AppointmentBookingConfirmationPresenter.Factory> create(
      AppointmentBookingConfirmationPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new AppointmentBookingConfirmationPresenter_Factory_Impl(delegateFactory));
  }

  /**
   * Returns the same kind of provider as create, typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<AppointmentBookingConfirmationPresenter.Factory> createFactoryProvider(
      AppointmentBookingConfirmationPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new AppointmentBookingConfirmationPresenter_Factory_Impl(delegateFactory));
  }
}
