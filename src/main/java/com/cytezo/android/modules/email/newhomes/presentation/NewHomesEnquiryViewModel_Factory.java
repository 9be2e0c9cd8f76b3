/*
 * Builds NewHomesEnquiryViewModel instances from nine providers. These cover the same kinds of
 * dependency that the buyer-profile factory uses, plus an appointment form, its mapper and a
 * remote-config use case. create() keeps the providers, and each get() reads all nine once, in
 * constructor order. It passes the results to newInstance(), which calls the view model
 * constructor. Nothing persists between calls except the providers, so every get() yields a new
 * view model.
 */
package com.cytezo.android.modules.email.newhomes.presentation;

import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesTracker;
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesEnquiryStateUseCase;
import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesEnquiryUseCase;
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveForm;
import com.cytezo.android.modules.email.newhomes.presentation.aboutmove.NewHomesAboutMoveUiMapper;
import com.cytezo.android.modules.email.newhomes.presentation.appointment.NewHomesAppointmentForm;
import com.cytezo.android.modules.email.newhomes.presentation.appointment.NewHomesAppointmentUiMapper;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewHomesEnquiryViewModel_Factory implements Factory<NewHomesEnquiryViewModel> {
  private final Provider<NewHomesEnquiryUseCase> useCaseProvider;

  private final Provider<NewHomesEnquiryStateUseCase> stateUseCaseProvider;

  private final Provider<NewHomesAboutMoveForm> aboutMoveFormProvider;

  private final Provider<NewHomesAboutMoveUiMapper> aboutMoveMapperProvider;

  /**
   * The appointment form and mapper form a pair, as the about-move form and mapper do. The two
   * pairs have distinct types, so passing them in the wrong order fails to compile.
   */
  private final Provider<NewHomesAppointmentForm> appointmentFormProvider;

  private final Provider<NewHomesAppointmentUiMapper> appointmentMapperProvider;

  /**
   * The remote-config use case, together with the appointment pair, is a dependency that
   * BuyerProfileEnquiryViewModel_Factory does not take.
   */
  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<NewHomesTracker> trackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The constructor stores all nine providers without calling them, so a missing or failing
   * binding shows up only when get() runs.
   */
  private NewHomesEnquiryViewModel_Factory(Provider<NewHomesEnquiryUseCase> useCaseProvider,
      Provider<NewHomesEnquiryStateUseCase> stateUseCaseProvider,
      Provider<NewHomesAboutMoveForm> aboutMoveFormProvider,
      Provider<NewHomesAboutMoveUiMapper> aboutMoveMapperProvider,
      Provider<NewHomesAppointmentForm> appointmentFormProvider,
      Provider<NewHomesAppointmentUiMapper> appointmentMapperProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<NewHomesTracker> trackerProvider, Provider<CoroutineDispatchers> dispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.stateUseCaseProvider = stateUseCaseProvider;
    this.aboutMoveFormProvider = aboutMoveFormProvider;
    this.aboutMoveMapperProvider = aboutMoveMapperProvider;
    this.appointmentFormProvider = appointmentFormProvider;
    this.appointmentMapperProvider = appointmentMapperProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public NewHomesEnquiryViewModel get() {
    // Each provider is called once per get(), left to right. An exception from any of them stops
    // the build before the view model exists. Whether dependencies are shared across view models
    // depends on each provider's scoping.
    return newInstance(useCaseProvider.get(), stateUseCaseProvider.get(), aboutMoveFormProvider.get(), aboutMoveMapperProvider.get(), appointmentFormProvider.get(), appointmentMapperProvider.get(), remoteConfigUseCaseProvider.get(), trackerProvider.get(), dispatchersProvider.get());
  }

  public static NewHomesEnquiryViewModel_Factory create(
      Provider<NewHomesEnquiryUseCase> useCaseProvider,
      Provider<NewHomesEnquiryStateUseCase> stateUseCaseProvider,
      Provider<NewHomesAboutMoveForm> aboutMoveFormProvider,
      Provider<NewHomesAboutMoveUiMapper> aboutMoveMapperProvider,
      Provider<NewHomesAppointmentForm> appointmentFormProvider,
      Provider<NewHomesAppointmentUiMapper> appointmentMapperProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<NewHomesTracker> trackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new NewHomesEnquiryViewModel_Factory(useCaseProvider, stateUseCaseProvider, aboutMoveFormProvider, aboutMoveMapperProvider, appointmentFormProvider, appointmentMapperProvider, remoteConfigUseCaseProvider, trackerProvider, dispatchersProvider);
  }

  /**
   * Keep this parameter order in step with both the view model constructor and get(). Here form
   * and uiMapper are the about-move pair, while the appointment pair keeps its full names.
   */
  public static NewHomesEnquiryViewModel newInstance(NewHomesEnquiryUseCase newHomesEnquiryUseCase,
      NewHomesEnquiryStateUseCase newHomesEnquiryStateUseCase, NewHomesAboutMoveForm form,
      NewHomesAboutMoveUiMapper uiMapper, NewHomesAppointmentForm newHomesAppointmentForm,
      NewHomesAppointmentUiMapper newHomesAppointmentUiMapper,
      RemoteConfigUseCase remoteConfigUseCase, NewHomesTracker tracker,
      CoroutineDispatchers dispatchers) {
    return new NewHomesEnquiryViewModel(newHomesEnquiryUseCase, newHomesEnquiryStateUseCase, form, uiMapper, newHomesAppointmentForm, newHomesAppointmentUiMapper, remoteConfigUseCase, tracker, dispatchers);
  }
}
