/*
 * Supplies AppointmentBookingScreen2Presenter.Factory by passing CoroutineDispatchers, resolved
 * from a Provider, to AppointmentBookingModule.presenterScreen2Factory. Unlike the screen-one and
 * screen-three factories, it needs no use case or user data, only the dispatchers. The constructor
 * and create store references, and get does the resolving and delegation.
 */
package com.cytezo.android.modules.appointmentbooking.di;

import com.cytezo.android.modules.appointmentbooking.presentation.AppointmentBookingScreen2Presenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentBookingModule_PresenterScreen2FactoryFactory implements Factory<AppointmentBookingScreen2Presenter.Factory> {
  private final AppointmentBookingModule module;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public AppointmentBookingModule_PresenterScreen2FactoryFactory(AppointmentBookingModule module,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AppointmentBookingScreen2Presenter.Factory get() {
    // The dispatchers provider is resolved and the module method called each time; repeated calls
    // may yield distinct presenter factories.
    return presenterScreen2Factory(module, dispatchersProvider.get());
  }

  public static AppointmentBookingModule_PresenterScreen2FactoryFactory create(
      AppointmentBookingModule module, Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AppointmentBookingModule_PresenterScreen2FactoryFactory(module, dispatchersProvider);
  }

  public static AppointmentBookingScreen2Presenter.Factory presenterScreen2Factory(
      AppointmentBookingModule instance, CoroutineDispatchers dispatchers) {
    // checkNotNullFromProvides raises a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.presenterScreen2Factory(dispatchers));
  }
}
