/*
 * Builds RecoverySetupForm objects for Dagger: create wraps an EmailValidator provider, and each
 * get asks that provider for a validator and passes it to newInstance, which calls the
 * constructor; newInstance can also be called directly with a validator already in hand.
 */
package com.cytezo.account.mfa.presentation.recovery;

import com.cytezo.validator.EmailValidator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecoverySetupForm_Factory implements Factory<RecoverySetupForm> {
  private final Provider<EmailValidator> emailValidatorProvider;

  private RecoverySetupForm_Factory(Provider<EmailValidator> emailValidatorProvider) {
    this.emailValidatorProvider = emailValidatorProvider;
  }

  @Override
  public RecoverySetupForm get() {
    return newInstance(emailValidatorProvider.get());
  }

  public static RecoverySetupForm_Factory create(
      Provider<EmailValidator> emailValidatorProvider) {
    return new RecoverySetupForm_Factory(emailValidatorProvider);
  }

  public static RecoverySetupForm newInstance(EmailValidator emailValidator) {
    return new RecoverySetupForm(emailValidator);
  }
}
