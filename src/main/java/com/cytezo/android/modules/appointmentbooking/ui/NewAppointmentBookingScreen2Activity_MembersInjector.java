/*
 * Fills three fields of NewAppointmentBookingScreen2Activity from injected Providers: the view
 * model factory, the tracker factory and the orientation locker. create or the constructor keeps
 * the providers. injectMembers pulls one value from each provider and passes it to the matching
 * static inject method, in that order. Each static method writes its field directly, so it can
 * also set a single field alone, and it relies on those fields being non-private.
 */
package com.cytezo.android.modules.appointmentbooking.ui;

import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingTracker;
import com.cytezo.android.modules.appointmentbooking.presentation.AppointmentBookingScreen2ViewModel;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAppointmentBookingScreen2Activity_MembersInjector implements
    MembersInjector<NewAppointmentBookingScreen2Activity> {
  private final Provider<AppointmentBookingScreen2ViewModel.Factory> viewModelFactoryProvider;

  private final Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider;

  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  public NewAppointmentBookingScreen2Activity_MembersInjector(
      Provider<AppointmentBookingScreen2ViewModel.Factory> viewModelFactoryProvider,
      Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.orientationLockerProvider = orientationLockerProvider;
  }

  public static MembersInjector<NewAppointmentBookingScreen2Activity> create(
      Provider<AppointmentBookingScreen2ViewModel.Factory> viewModelFactoryProvider,
      Provider<AppointmentBookingTracker.Factory> trackerFactoryProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new NewAppointmentBookingScreen2Activity_MembersInjector(viewModelFactoryProvider, trackerFactoryProvider, orientationLockerProvider);
  }

  @Override
  public void injectMembers(NewAppointmentBookingScreen2Activity instance) {
    // Each get happens at injection time, in field order. Calling injectMembers again fetches new
    // values and overwrites all three fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTrackerFactory(instance, trackerFactoryProvider.get());
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  public static void injectViewModelFactory(NewAppointmentBookingScreen2Activity instance,
      AppointmentBookingScreen2ViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTrackerFactory(NewAppointmentBookingScreen2Activity instance,
      AppointmentBookingTracker.Factory trackerFactory) {
    instance.trackerFactory = trackerFactory;
  }

  public static void injectOrientationLocker(NewAppointmentBookingScreen2Activity instance,
      ActivityOrientationLocker orientationLocker) {
    // A direct assignment with no null check, so whatever the provider returned, including null,
    // is stored.
    instance.orientationLocker = orientationLocker;
  }
}
