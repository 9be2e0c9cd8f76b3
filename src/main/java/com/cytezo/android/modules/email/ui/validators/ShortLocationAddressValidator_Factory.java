/*
 * Builds ShortLocationAddressValidator instances by wrapping a ShortAddressValidator: get obtains
 * one from the held provider and passes it to newInstance, which hands it to the constructor.
 */
package com.cytezo.android.modules.email.ui.validators;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortLocationAddressValidator_Factory implements Factory<ShortLocationAddressValidator> {
  private final Provider<ShortAddressValidator> validatorProvider;

  public ShortLocationAddressValidator_Factory(
      Provider<ShortAddressValidator> validatorProvider) {
    this.validatorProvider = validatorProvider;
  }

  @Override
  public ShortLocationAddressValidator get() {
    // A ShortAddressValidator is requested on every call, so whether two location validators wrap
    // the same inner validator depends entirely on that provider's scoping.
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
