/*
 * Supplies an AppointmentBookingTracker.Factory by passing a TrackingUseCase, resolved from a
 * Provider, to AppointmentBookingModule.appointmentBookingTrackerFactory. The constructor and
 * create only keep references, and get does the resolving and the module call. The static method
 * also lets a caller build the tracker factory directly from an already resolved use case.
 */
package com.cytezo.android.modules.appointmentbooking.di;

import com.cytezo.android.modules.appointmentbooking.domain.track.AppointmentBookingTracker;
import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentBookingModule_AppointmentBookingTrackerFactoryFactory implements Factory<AppointmentBookingTracker.Factory> {
  private final AppointmentBookingModule module;

  private final Provider<TrackingUseCase> useCaseProvider;

  public AppointmentBookingModule_AppointmentBookingTrackerFactoryFactory(
      AppointmentBookingModule module, Provider<TrackingUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AppointmentBookingTracker.Factory get() {
    // A fresh TrackingUseCase lookup and module call happen on every get.
    return appointmentBookingTrackerFactory(module, useCaseProvider.get());
  }

  public static AppointmentBookingModule_AppointmentBookingTrackerFactoryFactory create(
      AppointmentBookingModule module, Provider<TrackingUseCase> useCaseProvider) {
    return new AppointmentBookingModule_AppointmentBookingTrackerFactoryFactory(module, useCaseProvider);
  }

  public static AppointmentBookingTracker.Factory appointmentBookingTrackerFactory(
      AppointmentBookingModule instance, TrackingUseCase useCase) {
    // A null returned by the module method triggers a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.appointmentBookingTrackerFactory(useCase));
  }
}
