/*
 * Fills the view model factory and tracker factory fields of an existing
 * AppointmentBookingScreen1Activity from two Providers. injectMembers fetches one value from each
 * Provider per call and hands it to the matching static setter. Those setters overwrite the fields
 * unconditionally, so calling injectMembers again replaces the factories set by an earlier call.
 */
package com.cytezo.android.modules.appointmentbooking.ui;

import com.cytezo.android.modules.appointmentbooking.data.track.AppointmentBookingTracker;
import com.cytezo.android.modules.appointmentbooking.presentation.AppointmentBookingScreen1ViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentBookingScreen1Activity_MembersInjector implements MembersInjector<AppointmentBookingScreen1Activity> {
  private final Provider<AppointmentBookingScreen1ViewModel.Factory> viewModelFactoryProvider;

  private final Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider;

  public AppointmentBookingScreen1Activity_MembersInjector(
      Provider<AppointmentBookingScreen1ViewModel.Factory> viewModelFactoryProvider,
      Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor. The Providers are kept as they are
   * and are read only during injection.
   */
  public static MembersInjector<AppointmentBookingScreen1Activity> create(
      Provider<AppointmentBookingScreen1ViewModel.Factory> viewModelFactoryProvider,
      Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider) {
    return new AppointmentBookingScreen1Activity_MembersInjector(viewModelFactoryProvider, trackerFactoryProvider);
  }

  @Override
  public void injectMembers(AppointmentBookingScreen1Activity instance) {
    // The view model factory is set before the tracker factory, but the two setters touch separate
    // fields and do not depend on each other.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrackerFactory(instance, trackerFactoryProvider.get());
  }

  public static void injectViewModelFactory(AppointmentBookingScreen1Activity instance,
      AppointmentBookingScreen1ViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackerFactory(AppointmentBookingScreen1Activity instance,
      AppointmentBookingTracker.Factory trackerFactory) {
    instance.trackerFactory = trackerFactory;
  }
}
