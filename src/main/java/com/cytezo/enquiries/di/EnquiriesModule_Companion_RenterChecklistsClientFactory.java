/*
 * Adapts the EnquiriesModule companion's renterChecklistsClient function into a Dagger factory,
 * building the RenterChecklistsClient from whichever Retrofit instance the provider returns on
 * each get.
 */
package com.cytezo.enquiries.di;

import com.cytezo.enquiries.data.RenterChecklistsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class EnquiriesModule_Companion_RenterChecklistsClientFactory implements Factory<RenterChecklistsClient> {
  private final Provider<Retrofit> retrofitProvider;

  private EnquiriesModule_Companion_RenterChecklistsClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RenterChecklistsClient get() {
    return renterChecklistsClient(retrofitProvider.get());
  }

  public static EnquiriesModule_Companion_RenterChecklistsClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new EnquiriesModule_Companion_RenterChecklistsClientFactory(retrofitProvider);
  }

  /**
   * Static, so it can be called with a ready Retrofit; a null result from the module function
   * becomes a NullPointerException right here.
   */
  public static RenterChecklistsClient renterChecklistsClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(EnquiriesModule.Companion.renterChecklistsClient(retrofit));
  }
}
