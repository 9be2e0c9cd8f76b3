/*
 * Creates ValuationAddressForm objects for Dagger from a UKPostcodeValidator provider and a
 * LongAddressValidator provider. get() resolves the postcode validator first and the address
 * validator second, then passes them to newInstance in the order the form constructor takes them.
 * create() only stores the providers, so no validator is built until get() runs.
 */
package com.cytezo.valuation.presentation.address;

import com.cytezo.validator.LongAddressValidator;
import com.cytezo.validator.UKPostcodeValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValuationAddressForm_Factory implements Factory<ValuationAddressForm> {
  private final Provider<UKPostcodeValidator> postcodeValidatorProvider;

  private final Provider<LongAddressValidator> addressValidatorProvider;

  public ValuationAddressForm_Factory(Provider<UKPostcodeValidator> postcodeValidatorProvider,
      Provider<LongAddressValidator> addressValidatorProvider) {
    this.postcodeValidatorProvider = postcodeValidatorProvider;
    this.addressValidatorProvider = addressValidatorProvider;
  }

  @Override
  public ValuationAddressForm get() {
    // Each call returns a new form, and whether forms share validators depends on how the
    // providers are scoped.
    return newInstance(postcodeValidatorProvider.get(), addressValidatorProvider.get());
  }

  public static ValuationAddressForm_Factory create(
      Provider<UKPostcodeValidator> postcodeValidatorProvider,
      Provider<LongAddressValidator> addressValidatorProvider) {
    return new ValuationAddressForm_Factory(postcodeValidatorProvider, addressValidatorProvider);
  }

  public static ValuationAddressForm newInstance(UKPostcodeValidator postcodeValidator,
      LongAddressValidator addressValidator) {
    return new ValuationAddressForm(postcodeValidator, addressValidator);
  }
}
