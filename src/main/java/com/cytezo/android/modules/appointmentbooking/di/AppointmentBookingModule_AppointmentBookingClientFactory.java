/*
 * Supplies AppointmentBookingClient by delegating to
 * AppointmentBookingModule.appointmentBookingClient with an ApiServiceFactory resolved from a
 * Provider. The client it yields is what the repository factory in this package consumes. create
 * and the constructor only store the module and provider; no work happens until get runs.
 */
package com.cytezo.android.modules.appointmentbooking.di;

import com.cytezo.android.modules.appointmentbooking.data.network.AppointmentBookingClient;
import com.cytezo.android.modules.client.ApiServiceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentBookingModule_AppointmentBookingClientFactory implements Factory<AppointmentBookingClient> {
  private final AppointmentBookingModule module;

  private final Provider<ApiServiceFactory> apiServiceFactoryProvider;

  public AppointmentBookingModule_AppointmentBookingClientFactory(AppointmentBookingModule module,
      Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    this.module = module;
    this.apiServiceFactoryProvider = apiServiceFactoryProvider;
  }

  @Override
  public AppointmentBookingClient get() {
    // The ApiServiceFactory is resolved on every call, and the module method runs again each time.
    return appointmentBookingClient(module, apiServiceFactoryProvider.get());
  }

  public static AppointmentBookingModule_AppointmentBookingClientFactory create(
      AppointmentBookingModule module, Provider<ApiServiceFactory> apiServiceFactoryProvider) {
    return new AppointmentBookingModule_AppointmentBookingClientFactory(module, apiServiceFactoryProvider);
  }

  public static AppointmentBookingClient appointmentBookingClient(AppointmentBookingModule instance,
      ApiServiceFactory apiServiceFactory) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.appointmentBookingClient(apiServiceFactory));
  }
}
