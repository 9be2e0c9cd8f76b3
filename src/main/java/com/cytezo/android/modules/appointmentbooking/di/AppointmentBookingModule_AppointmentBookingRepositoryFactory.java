/*
 * Supplies AppointmentBookingRepository by passing an AppointmentBookingClient, resolved from a
 * Provider, to AppointmentBookingModule.appointmentBookingRepository. It sits between the client
 * factory, whose output it consumes, and the factories for the overview and send-request use
 * cases, which take the repository as input. The module and provider are only stored at
 * construction, so the client is not built until get runs.
 */
package com.cytezo.android.modules.appointmentbooking.di;

import com.cytezo.android.modules.appointmentbooking.data.network.AppointmentBookingClient;
import com.cytezo.android.modules.appointmentbooking.domain.repository.AppointmentBookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentBookingModule_AppointmentBookingRepositoryFactory implements Factory<AppointmentBookingRepository> {
  private final AppointmentBookingModule module;

  private final Provider<AppointmentBookingClient> appointmentBookingClientProvider;

  public AppointmentBookingModule_AppointmentBookingRepositoryFactory(AppointmentBookingModule module,
      Provider<AppointmentBookingClient> appointmentBookingClientProvider) {
    this.module = module;
    this.appointmentBookingClientProvider = appointmentBookingClientProvider;
  }

  @Override
  public AppointmentBookingRepository get() {
    // The client provider is resolved first, and its result is passed to the module method; both
    // happen again on each call.
    return appointmentBookingRepository(module, appointmentBookingClientProvider.get());
  }

  public static AppointmentBookingModule_AppointmentBookingRepositoryFactory create(
      AppointmentBookingModule module,
      Provider<AppointmentBookingClient> appointmentBookingClientProvider) {
    return new AppointmentBookingModule_AppointmentBookingRepositoryFactory(module, appointmentBookingClientProvider);
  }

  public static AppointmentBookingRepository appointmentBookingRepository(
      AppointmentBookingModule instance, AppointmentBookingClient appointmentBookingClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never see a null repository.
    return Preconditions.checkNotNullFromProvides(instance.appointmentBookingRepository(appointmentBookingClient));
  }
}
