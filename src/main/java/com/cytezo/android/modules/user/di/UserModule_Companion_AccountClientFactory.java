/*
 * Hands Dagger an AccountClient. get asks the held Provider for the Retrofit and runs UserModule's
 * accountClient provider with it, so each get builds a new client.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.user.data.network.AccountClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserModule_Companion_AccountClientFactory implements Factory<AccountClient> {
  private final Provider<Retrofit> retrofitProvider;

  private UserModule_Companion_AccountClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountClient get() {
    return accountClient(retrofitProvider.get());
  }

  public static UserModule_Companion_AccountClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserModule_Companion_AccountClientFactory(retrofitProvider);
  }

  public static AccountClient accountClient(Retrofit retrofit) {
    // Static so that a caller that already holds a Retrofit can skip the factory. A null from the
    // provider throws here.
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.accountClient(retrofit));
  }
}
