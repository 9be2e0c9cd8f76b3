/*
 * Builds CreateAccountValidator objects that combine a caller-supplied CreateAccountForm with five
 * injected dependencies: name, email, password and UK postcode validators, plus coroutine
 * dispatchers. get needs the form as an argument, so this class does not implement Factory.
 * CreateAccountValidator_Factory_Impl wraps it to expose a create(form) method. Each get call
 * queries all five providers afresh.
 */
package com.cytezo.android.modules.user.presentation.createaccount;

import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.validator.EmailValidator;
import com.cytezo.validator.NameValidator;
import com.cytezo.validator.PasswordValidator;
import com.cytezo.validator.UKPostcodeValidator;

import dagger.internal.Provider;

public final class CreateAccountValidator_Factory {
  private final Provider<NameValidator> nameValidatorProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<UKPostcodeValidator> ukPostcodeValidatorProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private CreateAccountValidator_Factory(Provider<NameValidator> nameValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<UKPostcodeValidator> ukPostcodeValidatorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.nameValidatorProvider = nameValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.ukPostcodeValidatorProvider = ukPostcodeValidatorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * The form is passed straight through rather than taken from a provider, so each validator is
   * tied to the form its caller hands in. The shown code does not check the form, so a null form
   * reaches the constructor.
   */
  public CreateAccountValidator get(CreateAccountForm form) {
    return newInstance(form, nameValidatorProvider.get(), emailValidatorProvider.get(), passwordValidatorProvider.get(), ukPostcodeValidatorProvider.get(), dispatchersProvider.get());
  }

  public static CreateAccountValidator_Factory create(
      Provider<NameValidator> nameValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<UKPostcodeValidator> ukPostcodeValidatorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new CreateAccountValidator_Factory(nameValidatorProvider, emailValidatorProvider, passwordValidatorProvider, ukPostcodeValidatorProvider, dispatchersProvider);
  }

  /**
   * Expects the form first, then the name, email, password and postcode validators, then the
   * dispatchers. Any reordering must match CreateAccountValidator's constructor.
   */
  public static CreateAccountValidator newInstance(CreateAccountForm form, NameValidator nameValidator,
      EmailValidator emailValidator, PasswordValidator passwordValidator,
      UKPostcodeValidator ukPostcodeValidator, CoroutineDispatchers dispatchers) {
    return new CreateAccountValidator(form, nameValidator, emailValidator, passwordValidator, ukPostcodeValidator, dispatchers);
  }
}
