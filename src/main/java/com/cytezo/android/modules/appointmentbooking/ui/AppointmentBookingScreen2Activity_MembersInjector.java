/*
 * Fills three fields of an existing AppointmentBookingScreen2Activity: a view model factory, a
 * tracker factory and an ActivityOrientationLocker. Each comes from its own Provider.
 * injectMembers resolves all three once per call and passes each to a static setter. This injector
 * is the only one here that also supplies an orientation locker, so this screen's activity is the
 * one expected to use it.
 */
package com.cytezo.android.modules.appointmentbooking.ui;

import com.cytezo.android.modules.appointmentbooking.data.track.AppointmentBookingTracker;
import com.cytezo.android.modules.appointmentbooking.presentation.AppointmentBookingScreen2ViewModel;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentBookingScreen2Activity_MembersInjector implements MembersInjector<AppointmentBookingScreen2Activity> {
  private final Provider<AppointmentBookingScreen2ViewModel.Factory> viewModelFactoryProvider;

  private final Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider;

  /**
   * Supplies the locker object itself, not a factory. Whether activities share one instance
   * depends on how the binding is scoped.
   */
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  public AppointmentBookingScreen2Activity_MembersInjector(
      Provider<AppointmentBookingScreen2ViewModel.Factory> viewModelFactoryProvider,
      Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.orientationLockerProvider = orientationLockerProvider;
  }

  /**
   * Static entry point that does the same as the constructor. The argument order must match the
   * constructor: view model factory, tracker factory, then orientation locker.
   */
  public static MembersInjector<AppointmentBookingScreen2Activity> create(
      Provider<AppointmentBookingScreen2ViewModel.Factory> viewModelFactoryProvider,
      Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new AppointmentBookingScreen2Activity_MembersInjector(viewModelFactoryProvider, trackerFactoryProvider, orientationLockerProvider);
  }

  @Override
  public void injectMembers(AppointmentBookingScreen2Activity instance) {
    // Every Provider is read during this single call. If any get() throws, the fields after it
    // stay unset, because the assignments run in this order.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrackerFactory(instance, trackerFactoryProvider.get());
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  public static void injectViewModelFactory(AppointmentBookingScreen2Activity instance,
      AppointmentBookingScreen2ViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackerFactory(AppointmentBookingScreen2Activity instance,
      AppointmentBookingTracker.Factory trackerFactory) {
    instance.trackerFactory = trackerFactory;
  }

  /**
   * Direct assignment with no null check, usable by other injectors that already hold a locker.
   */
  public static void injectOrientationLocker(AppointmentBookingScreen2Activity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }
}
