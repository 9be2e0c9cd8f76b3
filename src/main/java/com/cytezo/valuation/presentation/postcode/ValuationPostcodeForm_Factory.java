/*
 * Builds ValuationPostcodeForm instances for injection. `create` stores two validator providers.
 * Each `get` pulls one validator from each provider and hands them to `newInstance`, which only
 * calls the form's constructor.
 */
package com.cytezo.valuation.presentation.postcode;

import com.cytezo.validator.LongAddressValidator;
import com.cytezo.validator.UKPostcodeValidator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValuationPostcodeForm_Factory implements Factory<ValuationPostcodeForm> {
  private final Provider<UKPostcodeValidator> postcodeValidatorProvider;

  private final Provider<LongAddressValidator> addressValidatorProvider;

  private ValuationPostcodeForm_Factory(Provider<UKPostcodeValidator> postcodeValidatorProvider,
      Provider<LongAddressValidator> addressValidatorProvider) {
    this.postcodeValidatorProvider = postcodeValidatorProvider;
    this.addressValidatorProvider = addressValidatorProvider;
  }

  @Override
  public ValuationPostcodeForm get() {
    // The providers are asked on every call, so their scoping decides whether validators are
    // shared across forms or new each time. The postcode validator is fetched before the address
    // validator.
    return newInstance(postcodeValidatorProvider.get(), addressValidatorProvider.get());
  }

  public static ValuationPostcodeForm_Factory create(
      Provider<UKPostcodeValidator> postcodeValidatorProvider,
      Provider<LongAddressValidator> addressValidatorProvider) {
    return new ValuationPostcodeForm_Factory(postcodeValidatorProvider, addressValidatorProvider);
  }

  public static ValuationPostcodeForm newInstance(UKPostcodeValidator postcodeValidator,
      LongAddressValidator addressValidator) {
    return new ValuationPostcodeForm(postcodeValidator, addressValidator);
  }
}
