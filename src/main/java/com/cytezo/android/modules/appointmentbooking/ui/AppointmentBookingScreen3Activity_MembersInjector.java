/*
 * Sets the presenter factory and tracker factory fields of AppointmentBookingScreen3Activity from
 * two Providers. create or the constructor stores the providers. injectMembers calls get on each
 * provider and writes the results through the static inject methods, presenter factory first. The
 * static methods can also set a single field on their own. They assign the fields directly, so
 * those fields must stay non-private.
 */
package com.cytezo.android.modules.appointmentbooking.ui;

import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingTracker;
import com.cytezo.android.modules.appointmentbooking.presentation.AppointmentBookingScreen3Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentBookingScreen3Activity_MembersInjector implements
    MembersInjector<AppointmentBookingScreen3Activity> {
  private final Provider<AppointmentBookingScreen3Presenter.Factory> presenterFactoryProvider;

  private final Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider;

  public AppointmentBookingScreen3Activity_MembersInjector(
      Provider<AppointmentBookingScreen3Presenter.Factory> presenterFactoryProvider,
      Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  public static MembersInjector<AppointmentBookingScreen3Activity> create(
      Provider<AppointmentBookingScreen3Presenter.Factory> presenterFactoryProvider,
      Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider) {
    return new AppointmentBookingScreen3Activity_MembersInjector(presenterFactoryProvider, trackerFactoryProvider);
  }

  @Override
  public void injectMembers(AppointmentBookingScreen3Activity instance) {
    // Both providers are read again on every injection, so injecting the same activity twice
    // overwrites both fields with fresh results.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectTrackerFactory(instance, trackerFactoryProvider.get());
  }

  public static void injectPresenterFactory(AppointmentBookingScreen3Activity instance,
      AppointmentBookingScreen3Presenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectTrackerFactory(AppointmentBookingScreen3Activity instance,
      AppointmentBookingTracker.Factory trackerFactory) {
    // A plain assignment with no null check, so a null factory is stored as given.
    instance.trackerFactory = trackerFactory;
  }
}
