/*
 * Produces a SoldPricesResultsClient by passing a Retrofit instance to
 * SoldModule.Companion.soldPricesResultsClient. create keeps the provider. Every get call resolves
 * a Retrofit and goes through the static method, so the module method runs once per request.
 */
package com.cytezo.sold;

import com.cytezo.sold.results.data.SoldPricesResultsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SoldModule_Companion_SoldPricesResultsClientFactory implements Factory<SoldPricesResultsClient> {
  private final Provider<Retrofit> retrofitProvider;

  private SoldModule_Companion_SoldPricesResultsClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SoldPricesResultsClient get() {
    return soldPricesResultsClient(retrofitProvider.get());
  }

  public static SoldModule_Companion_SoldPricesResultsClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SoldModule_Companion_SoldPricesResultsClientFactory(retrofitProvider);
  }

  public static SoldPricesResultsClient soldPricesResultsClient(Retrofit retrofit) {
    // A null return from the module is turned into an exception here, so a missing client fails at
    // injection and not at first use.
    return Preconditions.checkNotNullFromProvides(SoldModule.Companion.soldPricesResultsClient(retrofit));
  }
}
