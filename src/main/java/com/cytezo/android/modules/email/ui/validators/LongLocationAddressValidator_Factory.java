/*
 * Builds LongLocationAddressValidator instances by wrapping a LongAddressValidator: get asks the
 * held provider for one validator and hands it to newInstance, which passes it straight to the
 * constructor.
 */
package com.cytezo.android.modules.email.ui.validators;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LongLocationAddressValidator_Factory implements Factory<LongLocationAddressValidator> {
  private final Provider<LongAddressValidator> validatorProvider;

  public LongLocationAddressValidator_Factory(Provider<LongAddressValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public LongLocationAddressValidator get() {
    // Each call requests a validator from the provider again, so whether separate location
    // validators wrap the same LongAddressValidator is up to that provider's scoping.
    return newInstance(validatorProvider.get());
  }

  public static LongLocationAddressValidator_Factory create(
      Provider<LongAddressValidator> validatorProvider) {
    return new LongLocationAddressValidator_Factory(validatorProvider);
  }

  public static LongLocationAddressValidator newInstance(LongAddressValidator validator) {
    return new LongLocationAddressValidator(validator);
  }
}
