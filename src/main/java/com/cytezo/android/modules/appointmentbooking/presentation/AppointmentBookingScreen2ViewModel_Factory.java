/*
 * Builds AppointmentBookingScreen2ViewModel objects from an AppointmentBookingOverview and a
 * tracker given by the caller, plus four dependencies read from injected providers. create keeps
 * the providers. get reads them on each call and passes all six values to newInstance, which holds
 * the only constructor call.
 */
package com.cytezo.android.modules.appointmentbooking.presentation;

import com.cytezo.android.modules.appointmentbooking.data.track.AppointmentBookingTracker;
import com.cytezo.android.modules.appointmentbooking.domain.entity.AppointmentBookingOverview;
import com.cytezo.android.modules.appointmentbooking.domain.usecase.AppointmentBookingFlowScreen2;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class AppointmentBookingScreen2ViewModel_Factory {
  private final Provider<AppointmentBookingScreen2Form> formProvider;

  private final Provider<AppointmentBookingFlowScreen2> appointmentBookingFlowUseCaseProvider;

  /**
   * Supplies a factory rather than a mapper, so the view model receives
   * AppointmentBookingScreen2UiMapper.Factory, not a mapper instance.
   */
  private final Provider<AppointmentBookingScreen2UiMapper.Factory> mapperFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public AppointmentBookingScreen2ViewModel_Factory(
      Provider<AppointmentBookingScreen2Form> formProvider,
      Provider<AppointmentBookingFlowScreen2> appointmentBookingFlowUseCaseProvider,
      Provider<AppointmentBookingScreen2UiMapper.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.formProvider = formProvider;
    this.appointmentBookingFlowUseCaseProvider = appointmentBookingFlowUseCaseProvider;
    this.mapperFactoryProvider = mapperFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public AppointmentBookingScreen2ViewModel get(AppointmentBookingOverview overview,
      AppointmentBookingTracker tracker) {
    // Overview and tracker go first, then the four provider results in field order. Each provider
    // is read anew on every call.
    return newInstance(overview, tracker, formProvider.get(), appointmentBookingFlowUseCaseProvider.get(), mapperFactoryProvider.get(), dispatchersProvider.get());
  }

  public static AppointmentBookingScreen2ViewModel_Factory create(
      Provider<AppointmentBookingScreen2Form> formProvider,
      Provider<AppointmentBookingFlowScreen2> appointmentBookingFlowUseCaseProvider,
      Provider<AppointmentBookingScreen2UiMapper.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AppointmentBookingScreen2ViewModel_Factory(formProvider, appointmentBookingFlowUseCaseProvider, mapperFactoryProvider, dispatchersProvider);
  }

  /**
   * Static, so a caller holding all six values can build the view model without providers.
   */
  public static AppointmentBookingScreen2ViewModel newInstance(
      AppointmentBookingOverview overview, AppointmentBookingTracker tracker,
      AppointmentBookingScreen2Form form,
      AppointmentBookingFlowScreen2 appointmentBookingFlowUseCase,
      AppointmentBookingScreen2UiMapper.Factory mapperFactory, CoroutineDispatchers dispatchers) {
    return new AppointmentBookingScreen2ViewModel(overview, tracker, form, appointmentBookingFlowUseCase, mapperFactory, dispatchers);
  }
}
