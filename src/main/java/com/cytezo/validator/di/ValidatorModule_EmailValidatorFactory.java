/*
 * Dagger factory for an EmailValidator that needs no input besides the module: get and the static
 * emailValidator method both delegate to ValidatorModule.emailValidator and reject a null result.
 */
package com.cytezo.validator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.apache.commons.validator.routines.EmailValidator;

public final class ValidatorModule_EmailValidatorFactory implements Factory<EmailValidator> {
  private final ValidatorModule module;

  private ValidatorModule_EmailValidatorFactory(ValidatorModule module) {
    this.module = module;
  }

  @Override
  public EmailValidator get() {
    return emailValidator(module);
  }

  /**
   * Returns a new factory on each call, bound to the given module.
   */
  public static ValidatorModule_EmailValidatorFactory create(ValidatorModule module) {
    return new ValidatorModule_EmailValidatorFactory(module);
  }

  public static EmailValidator emailValidator(ValidatorModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.emailValidator());
  }
}
