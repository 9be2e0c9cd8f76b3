/*
 * Builds BuyerProfileAboutMoveUiMapper objects for Dagger from the new-homes state use case, a
 * string resolver, a form message mapper and a footer mapper. create captures one provider per
 * dependency, get resolves all four, and newInstance invokes the mapper constructor with them. The
 * constructor order differs from NewHomesAppointmentUiMapper: here the string resolver comes
 * second and the message mapper third.
 */
package com.cytezo.android.modules.email.newhomes.presentation.buyerprofile;

import com.cytezo.android.modules.email.newhomes.domain.usecase.NewHomesStateUseCase;
import com.cytezo.android.modules.email.prequal.presentation.FooterMapperUi;
import com.cytezo.android.modules.email.presentation.FormMessageMapperUi;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BuyerProfileAboutMoveUiMapper_Factory implements Factory<BuyerProfileAboutMoveUiMapper> {
  private final Provider<NewHomesStateUseCase> stateUseCaseProvider;

  private final Provider<StringResolver> stringResProvider;

  private final Provider<FormMessageMapperUi> messageUiMapperProvider;

  private final Provider<FooterMapperUi> footerMapperProvider;

  /**
   * Field and parameter order follow this mapper's constructor, not the appointment mapper
   * factory's order, so take care when copying code between the two factories.
   */
  private BuyerProfileAboutMoveUiMapper_Factory(Provider<NewHomesStateUseCase> stateUseCaseProvider,
      Provider<StringResolver> stringResProvider,
      Provider<FormMessageMapperUi> messageUiMapperProvider,
      Provider<FooterMapperUi> footerMapperProvider) {
    this.stateUseCaseProvider = stateUseCaseProvider;
    this.stringResProvider = stringResProvider;
    this.messageUiMapperProvider = messageUiMapperProvider;
    this.footerMapperProvider = footerMapperProvider;
  }

  @Override
  public BuyerProfileAboutMoveUiMapper get() {
    // The providers are asked in constructor order on every call, and no value is kept between
    // calls.
    return newInstance(stateUseCaseProvider.get(), stringResProvider.get(), messageUiMapperProvider.get(), footerMapperProvider.get());
  }

  public static BuyerProfileAboutMoveUiMapper_Factory create(
      Provider<NewHomesStateUseCase> stateUseCaseProvider,
      Provider<StringResolver> stringResProvider,
      Provider<FormMessageMapperUi> messageUiMapperProvider,
      Provider<FooterMapperUi> footerMapperProvider) {
    return new BuyerProfileAboutMoveUiMapper_Factory(stateUseCaseProvider, stringResProvider, messageUiMapperProvider, footerMapperProvider);
  }

  public static BuyerProfileAboutMoveUiMapper newInstance(NewHomesStateUseCase stateUseCase,
      StringResolver stringRes, FormMessageMapperUi messageUiMapper,
      FooterMapperUi footerMapper) {
    return new BuyerProfileAboutMoveUiMapper(stateUseCase, stringRes, messageUiMapper, footerMapper);
  }
}
