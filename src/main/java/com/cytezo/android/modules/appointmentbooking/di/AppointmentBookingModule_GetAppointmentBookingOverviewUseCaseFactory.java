/*
 * Supplies GetAppointmentBookingOverviewUseCase by passing an AppointmentBookingRepository,
 * resolved from a Provider, to AppointmentBookingModule.getAppointmentBookingOverviewUseCase. Data
 * flows client, then repository, then this use case, which the screen-one presenter factory takes
 * as its first dependency. Nothing is resolved at construction; get pulls the repository and
 * delegates to the module.
 */
package com.cytezo.android.modules.appointmentbooking.di;

import com.cytezo.android.modules.appointmentbooking.domain.repository.AppointmentBookingRepository;
import com.cytezo.android.modules.appointmentbooking.domain.usecase.GetAppointmentBookingOverviewUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentBookingModule_GetAppointmentBookingOverviewUseCaseFactory implements Factory<GetAppointmentBookingOverviewUseCase> {
  private final AppointmentBookingModule module;

  private final Provider<AppointmentBookingRepository> appointmentBookingRepositoryProvider;

  public AppointmentBookingModule_GetAppointmentBookingOverviewUseCaseFactory(
      AppointmentBookingModule module,
      Provider<AppointmentBookingRepository> appointmentBookingRepositoryProvider) {
    this.module = module;
    this.appointmentBookingRepositoryProvider = appointmentBookingRepositoryProvider;
  }

  @Override
  public GetAppointmentBookingOverviewUseCase get() {
    // Resolving the repository here can in turn resolve the client through the repository factory,
    // depending on how the providers are wired.
    return getAppointmentBookingOverviewUseCase(module, appointmentBookingRepositoryProvider.get());
  }

  public static AppointmentBookingModule_GetAppointmentBookingOverviewUseCaseFactory create(
      AppointmentBookingModule module,
      Provider<AppointmentBookingRepository> appointmentBookingRepositoryProvider) {
    return new AppointmentBookingModule_GetAppointmentBookingOverviewUseCaseFactory(module, appointmentBookingRepositoryProvider);
  }

  public static GetAppointmentBookingOverviewUseCase getAppointmentBookingOverviewUseCase(
      AppointmentBookingModule instance,
      AppointmentBookingRepository appointmentBookingRepository) {
    // A null use case from the module is rejected with a NullPointerException by
    // checkNotNullFromProvides rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.getAppointmentBookingOverviewUseCase(appointmentBookingRepository));
  }
}
