/*
 * Fills the presenter factory and tracker factory fields of an existing
 * AppointmentBookingConfirmationActivity, using two Providers held by this injector. injectMembers
 * resolves each Provider once per call and passes the value to a static setter. Callers that
 * already hold the values can call those setters directly. The fields are assigned from this
 * class, so they are at least package-visible on the activity and must not be final.
 */
package com.cytezo.android.modules.appointmentbooking.ui;

import com.cytezo.android.modules.appointmentbooking.data.track.AppointmentBookingTracker;
import com.cytezo.android.modules.appointmentbooking.presentation.AppointmentBookingConfirmationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentBookingConfirmationActivity_MembersInjector implements MembersInjector<AppointmentBookingConfirmationActivity> {
  private final Provider<AppointmentBookingConfirmationPresenter.Factory> presenterFactoryProvider;

  private final Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider;

  public AppointmentBookingConfirmationActivity_MembersInjector(
      Provider<AppointmentBookingConfirmationPresenter.Factory> presenterFactoryProvider,
      Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor. The Providers stay unresolved until
   * injectMembers runs, so nothing is built at creation time.
   */
  public static MembersInjector<AppointmentBookingConfirmationActivity> create(
      Provider<AppointmentBookingConfirmationPresenter.Factory> presenterFactoryProvider,
      Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider) {
    return new AppointmentBookingConfirmationActivity_MembersInjector(presenterFactoryProvider, trackerFactoryProvider);
  }

  @Override
  public void injectMembers(AppointmentBookingConfirmationActivity instance) {
    // A Provider without a scope hands back a new factory on each get(), so two activities
    // injected one after the other may not share a presenter factory.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectTrackerFactory(instance, trackerFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null argument leaves the activity's field null.
   */
  public static void injectPresenterFactory(AppointmentBookingConfirmationActivity instance,
      AppointmentBookingConfirmationPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectTrackerFactory(AppointmentBookingConfirmationActivity instance,
      AppointmentBookingTracker.Factory trackerFactory) {
    instance.trackerFactory = trackerFactory;
  }
}
