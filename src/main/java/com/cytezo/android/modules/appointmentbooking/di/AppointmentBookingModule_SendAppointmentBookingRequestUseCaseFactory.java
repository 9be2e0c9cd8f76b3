/*
 * Supplies SendAppointmentBookingRequestUseCase by combining an AppointmentBookingRepository, a
 * UserRepository and a RatingInteractionsRepository, each resolved from its own Provider, through
 * AppointmentBookingModule.sendAppointmentBookingRequestUseCase. Its output feeds the screen-three
 * presenter factory in this package. Nothing is resolved until get, and a null from the module is
 * turned into an exception rather than returned.
 */
package com.cytezo.android.modules.appointmentbooking.di;

import com.cytezo.android.modules.appointmentbooking.domain.repository.AppointmentBookingRepository;
import com.cytezo.android.modules.appointmentbooking.domain.usecase.SendAppointmentBookingRequestUseCase;
import com.cytezo.android.modules.email.domain.repository.RatingInteractionsRepository;
import com.cytezo.android.modules.user.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppointmentBookingModule_SendAppointmentBookingRequestUseCaseFactory implements Factory<SendAppointmentBookingRequestUseCase> {
  private final AppointmentBookingModule module;

  /**
   * Booking repository provider; the same repository type also feeds the overview use case
   * factory.
   */
  private final Provider<AppointmentBookingRepository> appointmentBookingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Rating-interactions repository provider, passed last to the module method.
   */
  private final Provider<RatingInteractionsRepository> ratingInteractionsRepositoryProvider;

  public AppointmentBookingModule_SendAppointmentBookingRequestUseCaseFactory(
      AppointmentBookingModule module,
      Provider<AppointmentBookingRepository> appointmentBookingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RatingInteractionsRepository> ratingInteractionsRepositoryProvider) {
    this.module = module;
    this.appointmentBookingRepositoryProvider = appointmentBookingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ratingInteractionsRepositoryProvider = ratingInteractionsRepositoryProvider;
  }

  @Override
  public SendAppointmentBookingRequestUseCase get() {
    // Java's left-to-right argument evaluation resolves the booking repository first, then the
    // user repository, then the rating-interactions repository, each again on every call.
    return sendAppointmentBookingRequestUseCase(module, appointmentBookingRepositoryProvider.get(), userRepositoryProvider.get(), ratingInteractionsRepositoryProvider.get());
  }

  public static AppointmentBookingModule_SendAppointmentBookingRequestUseCaseFactory create(
      AppointmentBookingModule module,
      Provider<AppointmentBookingRepository> appointmentBookingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RatingInteractionsRepository> ratingInteractionsRepositoryProvider) {
    // create only stores the module and the three providers; no repository is resolved until get.
    return new AppointmentBookingModule_SendAppointmentBookingRequestUseCaseFactory(module, appointmentBookingRepositoryProvider, userRepositoryProvider, ratingInteractionsRepositoryProvider);
  }

  public static SendAppointmentBookingRequestUseCase sendAppointmentBookingRequestUseCase(
      AppointmentBookingModule instance,
      AppointmentBookingRepository appointmentBookingRepository, UserRepository userRepository,
      RatingInteractionsRepository ratingInteractionsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module hands back null, so a
    // missing use case fails here rather than later in the screen-three presenter.
    return Preconditions.checkNotNullFromProvides(instance.sendAppointmentBookingRequestUseCase(appointmentBookingRepository, userRepository, ratingInteractionsRepository));
  }
}
