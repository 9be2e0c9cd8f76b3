/*
 * Produces a LosTypeAheadClient from Retrofit through FilterModule.Companion.losTypeAheadClient.
 * Each get() fetches Retrofit from the provider and forwards it.
 */
package com.cytezo.filter;

import com.cytezo.filter.location.data.typeahead.LosTypeAheadClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class FilterModule_Companion_LosTypeAheadClientFactory implements Factory<LosTypeAheadClient> {
  private final Provider<Retrofit> retrofitProvider;

  private FilterModule_Companion_LosTypeAheadClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LosTypeAheadClient get() {
    return losTypeAheadClient(retrofitProvider.get());
  }

  public static FilterModule_Companion_LosTypeAheadClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    // create only wraps the provider; no Retrofit is requested until get() runs.
    return new FilterModule_Companion_LosTypeAheadClientFactory(retrofitProvider);
  }

  public static LosTypeAheadClient losTypeAheadClient(Retrofit retrofit) {
    // A null from the module method is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(FilterModule.Companion.losTypeAheadClient(retrofit));
  }
}
