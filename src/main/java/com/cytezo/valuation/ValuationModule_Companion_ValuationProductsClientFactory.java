/*
 * Provides ValuationProductsClient as a Dagger Factory. get() pulls a Retrofit from the provider
 * and passes it through the static valuationProductsClient to ValuationModule.Companion. The
 * static method also serves any caller that has its own Retrofit. create does nothing beyond
 * keeping the provider.
 */
package com.cytezo.valuation;

import com.cytezo.valuation.data.product.ValuationProductsClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Creates ValuationProductsClient from the bound (NoAuth) Retrofit. Not cached: every get() creates
 * a new client.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValuationModule_Companion_ValuationProductsClientFactory implements Factory<ValuationProductsClient> {
  private final Provider<Retrofit> retrofitProvider;

  private ValuationModule_Companion_ValuationProductsClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ValuationProductsClient get() {
    return valuationProductsClient(retrofitProvider.get());
  }

  public static ValuationModule_Companion_ValuationProductsClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new ValuationModule_Companion_ValuationProductsClientFactory(retrofitProvider);
  }

  public static ValuationProductsClient valuationProductsClient(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at this
    // point, so the binding never yields null.
    return Preconditions.checkNotNullFromProvides(ValuationModule.Companion.valuationProductsClient(retrofit));
  }
}
