/*
 * Exposes the module's authenticatorClient method as a factory. get() takes a Retrofit from its
 * provider and passes it to the static authenticatorClient method, which delegates to
 * MfaModule.Companion and rejects a null result.
 */
package com.cytezo.account.mfa.di;

import com.cytezo.account.mfa.data.authenticator.AuthenticatorClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class MfaModule_Companion_AuthenticatorClientFactory implements Factory<AuthenticatorClient> {
  private final Provider<Retrofit> retrofitProvider;

  private MfaModule_Companion_AuthenticatorClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticatorClient get() {
    return authenticatorClient(retrofitProvider.get());
  }

  public static MfaModule_Companion_AuthenticatorClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MfaModule_Companion_AuthenticatorClientFactory(retrofitProvider);
  }

  public static AuthenticatorClient authenticatorClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null client.
    return Preconditions.checkNotNullFromProvides(MfaModule.Companion.authenticatorClient(retrofit));
  }
}
