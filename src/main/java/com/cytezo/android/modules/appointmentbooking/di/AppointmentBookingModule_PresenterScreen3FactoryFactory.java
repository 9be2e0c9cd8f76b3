/*
 * Supplies AppointmentBookingScreen3Presenter.Factory from a LoadUserUseCase, a
 * SendAppointmentBookingRequestUseCase and CoroutineDispatchers, each resolved from its own
 * Provider. get resolves them and passes them to AppointmentBookingModule.presenterScreen3Factory,
 * rejecting a null result. The send-request use case is produced by the factory of that name in
 * this package, which needs the booking repository, the user repository and the
 * rating-interactions repository.
 */
package com.cytezo.android.modules.appointmentbooking.di;

import com.cytezo.android.modules.appointmentbooking.domain.usecase.SendAppointmentBookingRequestUseCase;
import com.cytezo.android.modules.appointmentbooking.presentation.AppointmentBookingScreen3Presenter;
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentBookingModule_PresenterScreen3FactoryFactory implements Factory<AppointmentBookingScreen3Presenter.Factory> {
  private final AppointmentBookingModule module;

  private final Provider<LoadUserUseCase> loadUserUseCaseProvider;

  /**
   * Provider of the send-request use case; resolving it can cascade into the booking, user and
   * rating repositories.
   */
  private final Provider<SendAppointmentBookingRequestUseCase> sendAppointmentBookingRequestUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public AppointmentBookingModule_PresenterScreen3FactoryFactory(AppointmentBookingModule module,
      Provider<LoadUserUseCase> loadUserUseCaseProvider,
      Provider<SendAppointmentBookingRequestUseCase> sendAppointmentBookingRequestUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.loadUserUseCaseProvider = loadUserUseCaseProvider;
    this.sendAppointmentBookingRequestUseCaseProvider = sendAppointmentBookingRequestUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AppointmentBookingScreen3Presenter.Factory get() {
    // Arguments are evaluated left to right, so the user-loading use case is resolved first, then
    // the send-request use case, then the dispatchers.
    return presenterScreen3Factory(module, loadUserUseCaseProvider.get(), sendAppointmentBookingRequestUseCaseProvider.get(), dispatchersProvider.get());
  }

  /**
   * Parameters follow the same order as the constructor and the module method; they are passed
   * through unchanged.
   */
  public static AppointmentBookingModule_PresenterScreen3FactoryFactory create(
      AppointmentBookingModule module, Provider<LoadUserUseCase> loadUserUseCaseProvider,
      Provider<SendAppointmentBookingRequestUseCase> sendAppointmentBookingRequestUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AppointmentBookingModule_PresenterScreen3FactoryFactory(module, loadUserUseCaseProvider, sendAppointmentBookingRequestUseCaseProvider, dispatchersProvider);
  }

  public static AppointmentBookingScreen3Presenter.Factory presenterScreen3Factory(
      AppointmentBookingModule instance, LoadUserUseCase loadUserUseCase,
      SendAppointmentBookingRequestUseCase sendAppointmentBookingRequestUseCase,
      CoroutineDispatchers dispatchers) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // presenter factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.presenterScreen3Factory(loadUserUseCase, sendAppointmentBookingRequestUseCase, dispatchers));
  }
}
