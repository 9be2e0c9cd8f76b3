/*
 * Builds this package's EmailValidator for Dagger around an Apache Commons EmailValidator routine.
 * Each get() takes a Commons validator from the stored provider and hands it to newInstance(),
 * which constructs a new wrapper.
 */
package com.cytezo.validator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmailValidator_Factory implements Factory<EmailValidator> {
  /**
   * The fully qualified type is needed because the simple name EmailValidator already means this
   * package's class.
   */
  private final Provider<org.apache.commons.validator.routines.EmailValidator> validatorProvider;

  private EmailValidator_Factory(
      Provider<org.apache.commons.validator.routines.EmailValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public EmailValidator get() {
    return newInstance(validatorProvider.get());
  }

  public static EmailValidator_Factory create(
      Provider<org.apache.commons.validator.routines.EmailValidator> validatorProvider) {
    return new EmailValidator_Factory(validatorProvider);
  }

  public static EmailValidator newInstance(
      org.apache.commons.validator.routines.EmailValidator validator) {
    return new EmailValidator(validator);
  }
}
