/*
 * Provides ForgotPasswordClient to Dagger by running UserModule's forgotPasswordClient function on
 * a Retrofit drawn from the Provider passed to create.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.user.data.network.ForgotPasswordClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserModule_Companion_ForgotPasswordClientFactory implements Factory<ForgotPasswordClient> {
  private final Provider<Retrofit> retrofitProvider;

  private UserModule_Companion_ForgotPasswordClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ForgotPasswordClient get() {
    // Every call asks the provider again and builds a new client.
    return forgotPasswordClient(retrofitProvider.get());
  }

  public static UserModule_Companion_ForgotPasswordClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserModule_Companion_ForgotPasswordClientFactory(retrofitProvider);
  }

  public static ForgotPasswordClient forgotPasswordClient(Retrofit retrofit) {
    // The null check means each caller gets a non-null result from the provider, or an exception.
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.forgotPasswordClient(retrofit));
  }
}
