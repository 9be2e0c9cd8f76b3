/*
 * Supplies an AuthenticationClient by reading a Retrofit instance from its provider and passing it
 * to AuthenticationModule.Companion.authenticationClient. Each get() call reads the provider and
 * calls the module method again.
 */
package com.cytezo.account.authentication.di;

import com.cytezo.account.authentication.data.AuthenticationClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AuthenticationModule_Companion_AuthenticationClientFactory implements Factory<AuthenticationClient> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthenticationModule_Companion_AuthenticationClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationClient get() {
    return authenticationClient(retrofitProvider.get());
  }

  public static AuthenticationModule_Companion_AuthenticationClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    // The constructor is private, so this static method is the only way to obtain the factory.
    return new AuthenticationModule_Companion_AuthenticationClientFactory(retrofitProvider);
  }

  public static AuthenticationClient authenticationClient(Retrofit retrofit) {
    // A null result from the module method makes checkNotNullFromProvides throw instead of
    // returning null.
    return Preconditions.checkNotNullFromProvides(AuthenticationModule.Companion.authenticationClient(retrofit));
  }
}
