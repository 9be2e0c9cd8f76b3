/*
 * Builds ValuationPostcodeUiMapper instances. `create` stores a string-resolver provider and a
 * reason-mapper provider. `get` pulls one value from each and passes them, in that order, to
 * `newInstance`.
 */
package com.cytezo.valuation.presentation.postcode;

import com.cytezo.utility.android.StringResolver;
import com.cytezo.validator.ValidatorReasonMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ValuationPostcodeUiMapper_Factory implements Factory<ValuationPostcodeUiMapper> {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<ValidatorReasonMapper> reasonMapperProvider;

  private ValuationPostcodeUiMapper_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<ValidatorReasonMapper> reasonMapperProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.reasonMapperProvider = reasonMapperProvider;
  }

  @Override
  public ValuationPostcodeUiMapper get() {
    // Each call constructs a new mapper, even if the providers return the same dependencies.
    return newInstance(stringResolverProvider.get(), reasonMapperProvider.get());
  }

  public static ValuationPostcodeUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<ValidatorReasonMapper> reasonMapperProvider) {
    return new ValuationPostcodeUiMapper_Factory(stringResolverProvider, reasonMapperProvider);
  }

  /**
   * Static path that bypasses the providers, for a caller that already holds both dependencies. It
   * only forwards them to the mapper's constructor.
   */
  public static ValuationPostcodeUiMapper newInstance(StringResolver stringResolver,
      ValidatorReasonMapper reasonMapper) {
    return new ValuationPostcodeUiMapper(stringResolver, reasonMapper);
  }
}
