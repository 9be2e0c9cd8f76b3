/*
 * Provides LocationPostcodeValidator objects for Dagger, each built around a UKPostcodeValidator.
 * Each get() takes a UKPostcodeValidator from the stored provider, so whether validators share one
 * postcode checker depends on how that provider is bound, not on this factory.
 */
package com.cytezo.validator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationPostcodeValidator_Factory implements Factory<LocationPostcodeValidator> {
  private final Provider<UKPostcodeValidator> postcodeValidatorProvider;

  private LocationPostcodeValidator_Factory(
      Provider<UKPostcodeValidator> postcodeValidatorProvider) {
    this.postcodeValidatorProvider = postcodeValidatorProvider;
  }

  @Override
  public LocationPostcodeValidator get() {
    return newInstance(postcodeValidatorProvider.get());
  }

  public static LocationPostcodeValidator_Factory create(
      Provider<UKPostcodeValidator> postcodeValidatorProvider) {
    return new LocationPostcodeValidator_Factory(postcodeValidatorProvider);
  }

  public static LocationPostcodeValidator newInstance(UKPostcodeValidator postcodeValidator) {
    return new LocationPostcodeValidator(postcodeValidator);
  }
}
