/*
 * Creates ValuationAddressUiMapper objects for Dagger. On each get() it resolves a StringResolver
 * and a ValidatorReasonMapper from the stored providers and passes them through newInstance to the
 * mapper constructor. create() only wraps the providers, and newInstance can be called directly
 * when both dependencies are already at hand.
 */
package com.cytezo.valuation.presentation.address;

import com.cytezo.utility.android.StringResolver;
import com.cytezo.validator.ValidatorReasonMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValuationAddressUiMapper_Factory implements Factory<ValuationAddressUiMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<ValidatorReasonMapper> reasonMapperProvider;

  public ValuationAddressUiMapper_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<ValidatorReasonMapper> reasonMapperProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.reasonMapperProvider = reasonMapperProvider;
  }

  @Override
  public ValuationAddressUiMapper get() {
    // The string resolver is resolved first and the reason mapper second, which matches the
    // constructor's parameter order.
    return newInstance(stringResolverProvider.get(), reasonMapperProvider.get());
  }

  public static ValuationAddressUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<ValidatorReasonMapper> reasonMapperProvider) {
    return new ValuationAddressUiMapper_Factory(stringResolverProvider, reasonMapperProvider);
  }

  public static ValuationAddressUiMapper newInstance(StringResolver stringResolver,
      ValidatorReasonMapper reasonMapper) {
    return new ValuationAddressUiMapper(stringResolver, reasonMapper);
  }
}
