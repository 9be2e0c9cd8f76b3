/*
 * Provides ValuationAgentsClient as a Dagger Factory. get() takes a Retrofit from its provider and
 * runs the static valuationAgentsClient, which delegates to ValuationModule.Companion. Callers
 * that already hold a Retrofit can call the static method directly. create only stores the
 * provider.
 */
package com.cytezo.valuation;

import com.cytezo.valuation.data.agent.ValuationAgentsClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Creates ValuationAgentsClient from the bound (NoAuth) Retrofit. Not cached: every get() creates a
 * new client.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValuationModule_Companion_ValuationAgentsClientFactory implements Factory<ValuationAgentsClient> {
  private final Provider<Retrofit> retrofitProvider;

  private ValuationModule_Companion_ValuationAgentsClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ValuationAgentsClient get() {
    return valuationAgentsClient(retrofitProvider.get());
  }

  public static ValuationModule_Companion_ValuationAgentsClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new ValuationModule_Companion_ValuationAgentsClientFactory(retrofitProvider);
  }

  public static ValuationAgentsClient valuationAgentsClient(Retrofit retrofit) {
    // A null from the module method fails here with a NullPointerException and does not reach
    // whatever depends on this client.
    return Preconditions.checkNotNullFromProvides(ValuationModule.Companion.valuationAgentsClient(retrofit));
  }
}
