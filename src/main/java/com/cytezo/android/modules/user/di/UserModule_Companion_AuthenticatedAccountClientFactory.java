/*
 * Supplies AuthenticatedAccountClient through Dagger's Factory interface by passing a Retrofit
 * from the stored Provider to UserModule's matching provider function. Instances come only from
 * create, since the constructor is private.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.user.data.network.AuthenticatedAccountClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserModule_Companion_AuthenticatedAccountClientFactory implements Factory<AuthenticatedAccountClient> {
  private final Provider<Retrofit> retrofitProvider;

  private UserModule_Companion_AuthenticatedAccountClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticatedAccountClient get() {
    // The Retrofit is asked for on every get and not kept, so the client is built on whatever the
    // provider returns that time.
    return authenticatedAccountClient(retrofitProvider.get());
  }

  public static UserModule_Companion_AuthenticatedAccountClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserModule_Companion_AuthenticatedAccountClientFactory(retrofitProvider);
  }

  public static AuthenticatedAccountClient authenticatedAccountClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.authenticatedAccountClient(retrofit));
  }
}
