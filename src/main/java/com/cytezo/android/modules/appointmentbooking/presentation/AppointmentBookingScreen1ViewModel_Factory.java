/*
 * Builds AppointmentBookingScreen1ViewModel objects from seven injected dependencies and two
 * caller-supplied values: the tracker and the PropertyEnquiryInfo. The constructor and create keep
 * one provider per dependency. get resolves all seven on each call and passes them, with the
 * caller's two values, to newInstance, the only place the view model's constructor is called.
 */
package com.cytezo.android.modules.appointmentbooking.presentation;

import com.cytezo.android.modules.appointmentbooking.data.track.AppointmentBookingTracker;
import com.cytezo.android.modules.appointmentbooking.domain.usecase.AppointmentBookingFlowScreen1;
import com.cytezo.android.modules.appointmentbooking.domain.usecase.GetAppointmentBookingOverviewUseCase;
import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfo;
import com.cytezo.android.utils.DateUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class AppointmentBookingScreen1ViewModel_Factory {
  /**
   * Holds one provider per injected dependency. None is read until get runs, so building this
   * factory does not create the dependencies.
   */
  private final Provider<GetAppointmentBookingOverviewUseCase> getAppointmentBookingOverviewUseCaseProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<AppointmentBookingScreen1UiMapper> uiMapperProvider;

  private final Provider<AppointmentBookingScreen1Form> formProvider;

  private final Provider<DateUseCase> dateUseCaseProvider;

  private final Provider<AppointmentBookingFlowScreen1> appointmentBookingFlowUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public AppointmentBookingScreen1ViewModel_Factory(
      Provider<GetAppointmentBookingOverviewUseCase> getAppointmentBookingOverviewUseCaseProvider,
      Provider<AuthContext> authContextProvider,
      Provider<AppointmentBookingScreen1UiMapper> uiMapperProvider,
      Provider<AppointmentBookingScreen1Form> formProvider,
      Provider<DateUseCase> dateUseCaseProvider,
      Provider<AppointmentBookingFlowScreen1> appointmentBookingFlowUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.getAppointmentBookingOverviewUseCaseProvider = getAppointmentBookingOverviewUseCaseProvider;
    this.authContextProvider = authContextProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.formProvider = formProvider;
    this.dateUseCaseProvider = dateUseCaseProvider;
    this.appointmentBookingFlowUseCaseProvider = appointmentBookingFlowUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public AppointmentBookingScreen1ViewModel get(AppointmentBookingTracker tracker,
      PropertyEnquiryInfo propertyInfo) {
    // Every provider is read afresh per call, so two view models share an instance only if its
    // provider returns the same one. For example, the form and the dispatchers come from separate
    // get calls each time a view model is built.
    return newInstance(getAppointmentBookingOverviewUseCaseProvider.get(), authContextProvider.get(), uiMapperProvider.get(), formProvider.get(), dateUseCaseProvider.get(), appointmentBookingFlowUseCaseProvider.get(), tracker, propertyInfo, dispatchersProvider.get());
  }

  /**
   * Takes the providers in the constructor's order and stores them without reading any.
   */
  public static AppointmentBookingScreen1ViewModel_Factory create(
      Provider<GetAppointmentBookingOverviewUseCase> getAppointmentBookingOverviewUseCaseProvider,
      Provider<AuthContext> authContextProvider,
      Provider<AppointmentBookingScreen1UiMapper> uiMapperProvider,
      Provider<AppointmentBookingScreen1Form> formProvider,
      Provider<DateUseCase> dateUseCaseProvider,
      Provider<AppointmentBookingFlowScreen1> appointmentBookingFlowUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AppointmentBookingScreen1ViewModel_Factory(getAppointmentBookingOverviewUseCaseProvider, authContextProvider, uiMapperProvider, formProvider, dateUseCaseProvider, appointmentBookingFlowUseCaseProvider, dispatchersProvider);
  }

  /**
   * The nine arguments go straight to the constructor in this order: the six injected values, then
   * tracker and propertyInfo from the caller, then dispatchers. get follows the same order.
   */
  public static AppointmentBookingScreen1ViewModel newInstance(
      GetAppointmentBookingOverviewUseCase getAppointmentBookingOverviewUseCase,
      AuthContext authContext, AppointmentBookingScreen1UiMapper uiMapper,
      AppointmentBookingScreen1Form form, DateUseCase dateUseCase,
      AppointmentBookingFlowScreen1 appointmentBookingFlowUseCase,
      AppointmentBookingTracker tracker, PropertyEnquiryInfo propertyInfo,
      CoroutineDispatchers dispatchers) {
    return new AppointmentBookingScreen1ViewModel(getAppointmentBookingOverviewUseCase, authContext, uiMapper, form, dateUseCase, appointmentBookingFlowUseCase, tracker, propertyInfo, dispatchers);
  }
}
