/*
 * Fills the view model factory and tracker factory fields of NewAppointmentBookingScreen1Activity
 * from two Providers. The constructor or create keeps the providers. injectMembers takes one value
 * from each provider and hands it to the matching static inject method, view model factory first.
 * Each static method assigns its field directly, so it can also set that field alone, and it needs
 * the field to be non-private.
 */
package com.cytezo.android.modules.appointmentbooking.ui;

import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingTracker;
import com.cytezo.android.modules.appointmentbooking.presentation.AppointmentBookingScreen1ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAppointmentBookingScreen1Activity_MembersInjector implements
    MembersInjector<NewAppointmentBookingScreen1Activity> {
  private final Provider<AppointmentBookingScreen1ViewModel.Factory> viewModelFactoryProvider;

  private final Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider;

  public NewAppointmentBookingScreen1Activity_MembersInjector(
      Provider<AppointmentBookingScreen1ViewModel.Factory> viewModelFactoryProvider,
      Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  public static MembersInjector<NewAppointmentBookingScreen1Activity> create(
      Provider<AppointmentBookingScreen1ViewModel.Factory> viewModelFactoryProvider,
      Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider) {
    return new NewAppointmentBookingScreen1Activity_MembersInjector(viewModelFactoryProvider, trackerFactoryProvider);
  }

  @Override
  public void injectMembers(NewAppointmentBookingScreen1Activity instance) {
    // Providers are consulted at each call rather than when this injector is built. Repeating the
    // injection replaces both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrackerFactory(instance, trackerFactoryProvider.get());
  }

  public static void injectViewModelFactory(NewAppointmentBookingScreen1Activity instance,
      AppointmentBookingScreen1ViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackerFactory(NewAppointmentBookingScreen1Activity instance,
      AppointmentBookingTracker.Factory trackerFactory) {
    // No null check is made, so a null tracker factory is stored as is.
    instance.trackerFactory = trackerFactory;
  }
}
