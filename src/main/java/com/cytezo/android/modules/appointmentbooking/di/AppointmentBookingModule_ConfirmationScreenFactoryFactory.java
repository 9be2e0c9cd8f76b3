/*
 * Supplies the AppointmentBookingConfirmationPresenter.Factory by passing CoroutineDispatchers,
 * resolved from a Provider, to AppointmentBookingModule.confirmationScreenFactory. The dispatchers
 * are its only input, so this presenter factory depends on no use case or repository. The
 * constructor and create just store references, and get resolves and delegates.
 */
package com.cytezo.android.modules.appointmentbooking.di;

import com.cytezo.android.modules.appointmentbooking.presentation.AppointmentBookingConfirmationPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentBookingModule_ConfirmationScreenFactoryFactory implements Factory<AppointmentBookingConfirmationPresenter.Factory> {
  private final AppointmentBookingModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public AppointmentBookingModule_ConfirmationScreenFactoryFactory(AppointmentBookingModule module,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AppointmentBookingConfirmationPresenter.Factory get() {
    // The dispatchers provider is queried and the module method invoked on each call, with nothing
    // cached here.
    return confirmationScreenFactory(module, dispatchersProvider.get());
  }

  public static AppointmentBookingModule_ConfirmationScreenFactoryFactory create(
      AppointmentBookingModule module, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AppointmentBookingModule_ConfirmationScreenFactoryFactory(module, dispatchersProvider);
  }

  public static AppointmentBookingConfirmationPresenter.Factory confirmationScreenFactory(
      AppointmentBookingModule instance, CoroutineDispatchers dispatchers) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.confirmationScreenFactory(dispatchers));
  }
}
