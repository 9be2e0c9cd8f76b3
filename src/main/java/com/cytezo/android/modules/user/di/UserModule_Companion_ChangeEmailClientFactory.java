/*
 * Builds ChangeEmailClient for Dagger. create stores the Retrofit Provider, and get runs
 * UserModule's changeEmailClient provider with a Retrofit taken from it.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.user.data.network.ChangeEmailClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserModule_Companion_ChangeEmailClientFactory implements Factory<ChangeEmailClient> {
  private final Provider<Retrofit> retrofitProvider;

  private UserModule_Companion_ChangeEmailClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangeEmailClient get() {
    // Nothing is cached, so each call makes a new client.
    return changeEmailClient(retrofitProvider.get());
  }

  public static UserModule_Companion_ChangeEmailClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserModule_Companion_ChangeEmailClientFactory(retrofitProvider);
  }

  public static ChangeEmailClient changeEmailClient(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the provider into an exception instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.changeEmailClient(retrofit));
  }
}
