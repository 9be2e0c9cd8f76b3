/*
 * Produces a TypeAheadClient from Retrofit through FilterModule.Companion.typeAheadClient. It has
 * the same shape as the LosTypeAheadClient factory but is bound to a different client type.
 */
package com.cytezo.filter;

import com.cytezo.filter.location.data.typeahead.TypeAheadClient;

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
public final class FilterModule_Companion_TypeAheadClientFactory implements Factory<TypeAheadClient> {
  private final Provider<Retrofit> retrofitProvider;

  private FilterModule_Companion_TypeAheadClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TypeAheadClient get() {
    // Retrofit is fetched from the provider on each call; any caching is up to that provider.
    return typeAheadClient(retrofitProvider.get());
  }

  public static FilterModule_Companion_TypeAheadClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FilterModule_Companion_TypeAheadClientFactory(retrofitProvider);
  }

  public static TypeAheadClient typeAheadClient(Retrofit retrofit) {
    // Rejects a null module result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FilterModule.Companion.typeAheadClient(retrofit));
  }
}
