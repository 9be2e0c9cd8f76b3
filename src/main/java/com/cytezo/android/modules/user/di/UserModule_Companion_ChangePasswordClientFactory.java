/*
 * Provides ChangePasswordClient to Dagger by forwarding a Retrofit from the held Provider to
 * UserModule's changePasswordClient function, with the result checked for null.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.user.data.network.ChangePasswordClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class UserModule_Companion_ChangePasswordClientFactory implements Factory<ChangePasswordClient> {
  private final Provider<Retrofit> retrofitProvider;

  private UserModule_Companion_ChangePasswordClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChangePasswordClient get() {
    return changePasswordClient(retrofitProvider.get());
  }

  /**
   * This is the only way to get an instance, as the constructor is private. The Provider is kept,
   * not resolved, until get.
   */
  public static UserModule_Companion_ChangePasswordClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserModule_Companion_ChangePasswordClientFactory(retrofitProvider);
  }

  public static ChangePasswordClient changePasswordClient(Retrofit retrofit) {
    // A null result from the provider throws rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.changePasswordClient(retrofit));
  }
}
