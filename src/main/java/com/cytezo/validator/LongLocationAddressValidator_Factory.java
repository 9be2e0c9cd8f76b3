/*
 * Provides LongLocationAddressValidator objects for Dagger by wrapping a LongAddressValidator.
 * Each get() asks the stored provider for the inner validator and constructs a new wrapper around
 * it. newInstance() does the same for a caller that already holds a LongAddressValidator.
 */
package com.cytezo.validator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LongLocationAddressValidator_Factory implements Factory<LongLocationAddressValidator> {
  private final Provider<LongAddressValidator> validatorProvider;

  private LongLocationAddressValidator_Factory(Provider<LongAddressValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public LongLocationAddressValidator get() {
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
