/*
 * Produces a KeywordClient from a Retrofit instance by delegating to
 * FilterModule.Companion.keywordClient. get reads the Retrofit provider on every call and caches
 * nothing.
 */
package com.cytezo.filter;

import com.cytezo.filter.keyword.data.KeywordClient;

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
public final class FilterModule_Companion_KeywordClientFactory implements Factory<KeywordClient> {
  private final Provider<Retrofit> retrofitProvider;

  private FilterModule_Companion_KeywordClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KeywordClient get() {
    return keywordClient(retrofitProvider.get());
  }

  public static FilterModule_Companion_KeywordClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FilterModule_Companion_KeywordClientFactory(retrofitProvider);
  }

  public static KeywordClient keywordClient(Retrofit retrofit) {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException here, instead of handing null to callers.
    return Preconditions.checkNotNullFromProvides(FilterModule.Companion.keywordClient(retrofit));
  }
}
