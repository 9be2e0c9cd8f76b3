/*
 * Turns a Retrofit instance into the BroadbandSpeedClient. get() fetches Retrofit from the stored
 * provider and forwards it to the module companion's broadbandSpeedClient(), whose result is
 * checked for null.
 */
package com.cytezo.property.broadband.di;

import com.cytezo.property.broadband.data.BroadbandSpeedClient;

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
public final class BroadbandModule_Companion_BroadbandSpeedClientFactory implements Factory<BroadbandSpeedClient> {
  private final Provider<Retrofit> retrofitProvider;

  private BroadbandModule_Companion_BroadbandSpeedClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BroadbandSpeedClient get() {
    return broadbandSpeedClient(retrofitProvider.get());
  }

  public static BroadbandModule_Companion_BroadbandSpeedClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BroadbandModule_Companion_BroadbandSpeedClientFactory(retrofitProvider);
  }

  // Static, so the client can be made from an existing Retrofit without building a factory. A null
  // from the companion becomes a NullPointerException here.
  public static BroadbandSpeedClient broadbandSpeedClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(BroadbandModule.Companion.broadbandSpeedClient(retrofit));
  }
}
