/*
 * Supplies AppointmentBookingScreen1Presenter.Factory from three inputs: the overview use case, an
 * AuthContext and CoroutineDispatchers, each resolved from its own Provider. get resolves all
 * three and hands them to AppointmentBookingModule.presenterScreen1Factory, whose result must be
 * non-null. The overview use case comes from the use case factory in this package, which itself
 * depends on the repository and client chain.
 */
package com.cytezo.android.modules.appointmentbooking.di;

import com.cytezo.android.modules.appointmentbooking.domain.usecase.GetAppointmentBookingOverviewUseCase;
import com.cytezo.android.modules.appointmentbooking.presentation.AppointmentBookingScreen1Presenter;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentBookingModule_PresenterScreen1FactoryFactory implements Factory<AppointmentBookingScreen1Presenter.Factory> {
  private final AppointmentBookingModule module;

  /**
   * Provider of the overview use case, whose chain leads back to the repository and client
   * factories.
   */
  private final Provider<GetAppointmentBookingOverviewUseCase> getAppointmentBookingOverviewUseCaseProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public AppointmentBookingModule_PresenterScreen1FactoryFactory(AppointmentBookingModule module,
      Provider<GetAppointmentBookingOverviewUseCase> getAppointmentBookingOverviewUseCaseProvider,
      Provider<AuthContext> authContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.getAppointmentBookingOverviewUseCaseProvider = getAppointmentBookingOverviewUseCaseProvider;
    this.authContextProvider = authContextProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AppointmentBookingScreen1Presenter.Factory get() {
    // Java evaluates arguments left to right, so the use case is resolved before AuthContext and
    // then the dispatchers; reordering the arguments changes the order in which those providers
    // are resolved.
    return presenterScreen1Factory(module, getAppointmentBookingOverviewUseCaseProvider.get(), authContextProvider.get(), dispatchersProvider.get());
  }

  /**
   * The argument order here must match the constructor and the module method signature, since all
   * three dependencies share no common type that would catch a swap only for the module.
   */
  public static AppointmentBookingModule_PresenterScreen1FactoryFactory create(
      AppointmentBookingModule module,
      Provider<GetAppointmentBookingOverviewUseCase> getAppointmentBookingOverviewUseCaseProvider,
      Provider<AuthContext> authContextProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AppointmentBookingModule_PresenterScreen1FactoryFactory(module, getAppointmentBookingOverviewUseCaseProvider, authContextProvider, dispatchersProvider);
  }

  public static AppointmentBookingScreen1Presenter.Factory presenterScreen1Factory(
      AppointmentBookingModule instance,
      GetAppointmentBookingOverviewUseCase getAppointmentBookingOverviewUseCase,
      AuthContext authContext, CoroutineDispatchers dispatchers) {
    // A null presenter factory from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.presenterScreen1Factory(getAppointmentBookingOverviewUseCase, authContext, dispatchers));
  }
}
