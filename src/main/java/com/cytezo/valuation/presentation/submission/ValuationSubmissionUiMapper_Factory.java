/*
 * Supplies ValuationSubmissionUiMapper instances to Dagger from two providers, a string resolver
 * and a validator-reason mapper. create stores both providers, and every get reads from them.
 */
package com.cytezo.valuation.presentation.submission;

import com.cytezo.utility.android.StringResolver;
import com.cytezo.validator.ValidatorReasonMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValuationSubmissionUiMapper_Factory implements Factory<ValuationSubmissionUiMapper> {
  private final Provider<StringResolver> stringResProvider;

  private final Provider<ValidatorReasonMapper> reasonMapperProvider;

  private ValuationSubmissionUiMapper_Factory(Provider<StringResolver> stringResProvider,
      Provider<ValidatorReasonMapper> reasonMapperProvider) {
    this.stringResProvider = stringResProvider;
    this.reasonMapperProvider = reasonMapperProvider;
  }

  @Override
  public ValuationSubmissionUiMapper get() {
    // Calls get on both providers each time and builds a new mapper through newInstance, the same
    // path a direct caller uses.
    return newInstance(stringResProvider.get(), reasonMapperProvider.get());
  }

  public static ValuationSubmissionUiMapper_Factory create(
      Provider<StringResolver> stringResProvider,
      Provider<ValidatorReasonMapper> reasonMapperProvider) {
    return new ValuationSubmissionUiMapper_Factory(stringResProvider, reasonMapperProvider);
  }

  // The string resolver must come first to match the mapper constructor's parameter order.
  public static ValuationSubmissionUiMapper newInstance(StringResolver stringRes,
      ValidatorReasonMapper reasonMapper) {
    return new ValuationSubmissionUiMapper(stringRes, reasonMapper);
  }
}
