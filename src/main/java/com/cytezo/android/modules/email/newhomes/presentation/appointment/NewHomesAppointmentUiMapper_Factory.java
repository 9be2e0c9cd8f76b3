/*
 * Assembles NewHomesAppointmentUiMapper objects for Dagger from four dependencies: the new-homes
 * state use case, a form message mapper, a string resolver and a footer mapper. Each dependency
 * arrives through its own provider, which create stores once. Every get draws a value from all
 * four and forwards them to newInstance, the single place the mapper constructor is called.
 */
package com.cytezo.android.modules.email.newhomes.presentation.appointment;

import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesStateUseCase;
import com.cytezo.android.modules.email.prequal.presentation.FooterMapperUi;
import com.cytezo.android.modules.email.presentation.FormMessageMapperUi;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NewHomesAppointmentUiMapper_Factory implements Factory<NewHomesAppointmentUiMapper> {
  private final Provider<NewHomesStateUseCase> stateUseCaseProvider;

  private final Provider<FormMessageMapperUi> messageUiMapperProvider;

  private final Provider<StringResolver> stringResProvider;

  private final Provider<FooterMapperUi> footerMapperProvider;

  /**
   * Private, so instances come only through create.
   */
  private NewHomesAppointmentUiMapper_Factory(Provider<NewHomesStateUseCase> stateUseCaseProvider,
      Provider<FormMessageMapperUi> messageUiMapperProvider,
      Provider<StringResolver> stringResProvider, Provider<FooterMapperUi> footerMapperProvider) {
    this.stateUseCaseProvider = stateUseCaseProvider;
    this.messageUiMapperProvider = messageUiMapperProvider;
    this.stringResProvider = stringResProvider;
    this.footerMapperProvider = footerMapperProvider;
  }

  @Override
  public NewHomesAppointmentUiMapper get() {
    // The four values go in constructor order: state use case, message mapper, string resolver,
    // footer mapper. If the mapper's signature is reordered, this call and newInstance must change
    // to match.
    return newInstance(stateUseCaseProvider.get(), messageUiMapperProvider.get(), stringResProvider.get(), footerMapperProvider.get());
  }

  public static NewHomesAppointmentUiMapper_Factory create(
      Provider<NewHomesStateUseCase> stateUseCaseProvider,
      Provider<FormMessageMapperUi> messageUiMapperProvider,
      Provider<StringResolver> stringResProvider, Provider<FooterMapperUi> footerMapperProvider) {
    return new NewHomesAppointmentUiMapper_Factory(stateUseCaseProvider, messageUiMapperProvider, stringResProvider, footerMapperProvider);
  }

  public static NewHomesAppointmentUiMapper newInstance(NewHomesStateUseCase stateUseCase,
      FormMessageMapperUi messageUiMapper, StringResolver stringRes,
      FooterMapperUi footerMapper) {
    return new NewHomesAppointmentUiMapper(stateUseCase, messageUiMapper, stringRes, footerMapper);
  }
}
