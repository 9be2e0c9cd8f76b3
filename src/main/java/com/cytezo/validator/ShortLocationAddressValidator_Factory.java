/*
 * Provides ShortLocationAddressValidator objects for Dagger by wrapping a ShortAddressValidator.
 * Each get() asks the stored provider for the inner validator and constructs a new wrapper around
 * it. newInstance() serves callers that already hold one.
 */
package com.cytezo.validator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShortLocationAddressValidator_Factory implements Factory<ShortLocationAddressValidator> {
  private final Provider<ShortAddressValidator> validatorProvider;

  private ShortLocationAddressValidator_Factory(Provider<ShortAddressValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public ShortLocationAddressValidator get() {
    return newInstance(validatorProvider.get());
  }

  public static ShortLocationAddressValidator_Factory create(
      Provider<ShortAddressValidator> validatorProvider) {
    return new ShortLocationAddressValidator_Factory(validatorProvider);
  }

  public static ShortLocationAddressValidator newInstance(ShortAddressValidator validator) {
    return new ShortLocationAddressValidator(validator);
  }
}
