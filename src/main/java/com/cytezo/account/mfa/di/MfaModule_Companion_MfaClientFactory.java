/*
 * Provides an MfaClient from a Retrofit instance. get() reads the Retrofit provider, and the
 * static mfaClient method asks MfaModule.Companion for the client, failing on null.
 */
package com.cytezo.account.mfa.di;

import com.cytezo.account.mfa.data.MfaClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class MfaModule_Companion_MfaClientFactory implements Factory<MfaClient> {
  private final Provider<Retrofit> retrofitProvider;

  private MfaModule_Companion_MfaClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MfaClient get() {
    return mfaClient(retrofitProvider.get());
  }

  /**
   * This is the only entry point, since the constructor is private.
   */
  public static MfaModule_Companion_MfaClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new MfaModule_Companion_MfaClientFactory(retrofitProvider);
  }

  public static MfaClient mfaClient(Retrofit retrofit) {
    // Throws NullPointerException when the module method yields null.
    return Preconditions.checkNotNullFromProvides(MfaModule.Companion.mfaClient(retrofit));
  }
}
