/*
 * Supplies CountriesClient to Dagger. Each get resolves Retrofit from the stored Provider and
 * passes it to UserModule's countriesClient function.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.user.data.network.CountriesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserModule_Companion_CountriesClientFactory implements Factory<CountriesClient> {
  /**
   * Resolved only inside get, so building the factory needs no Retrofit yet.
   */
  private final Provider<Retrofit> retrofitProvider;

  private UserModule_Companion_CountriesClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountriesClient get() {
    return countriesClient(retrofitProvider.get());
  }

  public static UserModule_Companion_CountriesClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserModule_Companion_CountriesClientFactory(retrofitProvider);
  }

  /**
   * Callable without an instance. It throws if the provider function gives null.
   */
  public static CountriesClient countriesClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.countriesClient(retrofit));
  }
}
