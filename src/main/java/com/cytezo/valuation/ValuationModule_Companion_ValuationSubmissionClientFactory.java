/*
 * Provides ValuationSubmissionClient as a Dagger Factory. get() fetches a Retrofit from its
 * provider and passes it through the static valuationSubmissionClient to
 * ValuationModule.Companion. The static method can also be called by code that already has a
 * Retrofit. create only records the provider.
 */
package com.cytezo.valuation;

import com.cytezo.valuation.data.submission.ValuationSubmissionClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Creates ValuationSubmissionClient from the bound (AuthOptional) Retrofit. Not cached: every get()
 * creates a new client.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValuationModule_Companion_ValuationSubmissionClientFactory implements Factory<ValuationSubmissionClient> {
  private final Provider<Retrofit> retrofitProvider;

  private ValuationModule_Companion_ValuationSubmissionClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ValuationSubmissionClient get() {
    return valuationSubmissionClient(retrofitProvider.get());
  }

  public static ValuationModule_Companion_ValuationSubmissionClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new ValuationModule_Companion_ValuationSubmissionClientFactory(retrofitProvider);
  }

  public static ValuationSubmissionClient valuationSubmissionClient(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here, so the dependent code
    // never receives a null client.
    return Preconditions.checkNotNullFromProvides(ValuationModule.Companion.valuationSubmissionClient(retrofit));
  }
}
