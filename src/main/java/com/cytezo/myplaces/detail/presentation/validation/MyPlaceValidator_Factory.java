/*
 * Assembles a MyPlaceValidator from three sub-validators for name, location and transportation
 * mode, each taken from its own provider. create records the providers, and get queries all three
 * and passes the results to newInstance in constructor order.
 */
package com.cytezo.myplaces.detail.presentation.validation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyPlaceValidator_Factory implements Factory<MyPlaceValidator> {
  private final Provider<NameValidator> nameValidatorProvider;

  private final Provider<LocationValidator> locationValidatorProvider;

  private final Provider<TransportationModeValidator> transportationModeValidatorProvider;

  private MyPlaceValidator_Factory(Provider<NameValidator> nameValidatorProvider,
      Provider<LocationValidator> locationValidatorProvider,
      Provider<TransportationModeValidator> transportationModeValidatorProvider) {
    this.nameValidatorProvider = nameValidatorProvider;
    this.locationValidatorProvider = locationValidatorProvider;
    this.transportationModeValidatorProvider = transportationModeValidatorProvider;
  }

  @Override
  public MyPlaceValidator get() {
    // The providers are asked left to right on every call, so each validator built receives
    // whatever objects the providers return at that moment. If one provider throws, no
    // MyPlaceValidator is made.
    return newInstance(nameValidatorProvider.get(), locationValidatorProvider.get(), transportationModeValidatorProvider.get());
  }

  public static MyPlaceValidator_Factory create(
      Provider<NameValidator> nameValidatorProvider,
      Provider<LocationValidator> locationValidatorProvider,
      Provider<TransportationModeValidator> transportationModeValidatorProvider) {
    return new MyPlaceValidator_Factory(nameValidatorProvider, locationValidatorProvider, transportationModeValidatorProvider);
  }

  /**
   * Direct constructor path for callers that already hold the three validators, bypassing the
   * providers entirely.
   */
  public static MyPlaceValidator newInstance(NameValidator nameValidator,
      LocationValidator locationValidator,
      TransportationModeValidator transportationModeValidator) {
    return new MyPlaceValidator(nameValidator, locationValidator, transportationModeValidator);
  }
}
