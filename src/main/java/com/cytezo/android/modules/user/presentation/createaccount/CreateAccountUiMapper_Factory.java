/*
 * Builds CreateAccountUiMapper objects from three providers: a StringResolver, a
 * PasswordHintListMapper and a ValidatorReasonMapper. create stores the providers. get pulls one
 * value from each, in that order, and passes them to newInstance, which calls the mapper's
 * constructor with the same argument order.
 */
package com.cytezo.android.modules.user.presentation.createaccount;

import com.cytezo.android.modules.user.presentation.PasswordHintListMapper;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.validator.ValidatorReasonMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateAccountUiMapper_Factory implements Factory<CreateAccountUiMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<PasswordHintListMapper> passwordHintListMapperProvider;

  private final Provider<ValidatorReasonMapper> validatorReasonMapperProvider;

  /**
   * The constructor is private, so from outside this class the factory can only be built through
   * create.
   */
  private CreateAccountUiMapper_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<PasswordHintListMapper> passwordHintListMapperProvider,
      Provider<ValidatorReasonMapper> validatorReasonMapperProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.passwordHintListMapperProvider = passwordHintListMapperProvider;
    this.validatorReasonMapperProvider = validatorReasonMapperProvider;
  }

  @Override
  public CreateAccountUiMapper get() {
    // Each call queries all three providers afresh. An unscoped provider therefore yields new
    // dependencies for every mapper, while a scoped one shares them across mappers.
    return newInstance(stringResolverProvider.get(), passwordHintListMapperProvider.get(), validatorReasonMapperProvider.get());
  }

  public static CreateAccountUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<PasswordHintListMapper> passwordHintListMapperProvider,
      Provider<ValidatorReasonMapper> validatorReasonMapperProvider) {
    return new CreateAccountUiMapper_Factory(stringResolverProvider, passwordHintListMapperProvider, validatorReasonMapperProvider);
  }

  public static CreateAccountUiMapper newInstance(StringResolver stringResolver,
      PasswordHintListMapper passwordHintListMapper, ValidatorReasonMapper validatorReasonMapper) {
    return new CreateAccountUiMapper(stringResolver, passwordHintListMapper, validatorReasonMapper);
  }
}
