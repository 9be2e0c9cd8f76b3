/*
 * Adapts the EnquiriesModule companion's enquiriesClient function into a Dagger factory: get takes
 * the Retrofit instance from its provider and hands it to that function.
 */
package com.cytezo.enquiries.di;

import com.cytezo.enquiries.data.EnquiriesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class EnquiriesModule_Companion_EnquiriesClientFactory implements Factory<EnquiriesClient> {
  private final Provider<Retrofit> retrofitProvider;

  private EnquiriesModule_Companion_EnquiriesClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EnquiriesClient get() {
    return enquiriesClient(retrofitProvider.get());
  }

  public static EnquiriesModule_Companion_EnquiriesClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EnquiriesModule_Companion_EnquiriesClientFactory(retrofitProvider);
  }

  public static EnquiriesClient enquiriesClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module function returns null,
    // so a missing client fails here instead of at a later use site.
    return Preconditions.checkNotNullFromProvides(EnquiriesModule.Companion.enquiriesClient(retrofit));
  }
}
