/*
 * Supplies a ConsentOptionsClient by reading a Retrofit instance from its provider and passing it
 * to ConsentOptionsModule.Companion.permissionsClient. Each get() call repeats both steps.
 */
package com.cytezo.account.commpreferences.di;

import com.cytezo.account.commpreferences.data.ConsentOptionsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ConsentOptionsModule_Companion_PermissionsClientFactory implements Factory<ConsentOptionsClient> {
  private final Provider<Retrofit> retrofitProvider;

  private ConsentOptionsModule_Companion_PermissionsClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsentOptionsClient get() {
    // The provider is read afresh on each call rather than once at construction.
    return permissionsClient(retrofitProvider.get());
  }

  public static ConsentOptionsModule_Companion_PermissionsClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ConsentOptionsModule_Companion_PermissionsClientFactory(retrofitProvider);
  }

  public static ConsentOptionsClient permissionsClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module method returns null, so no null client
    // escapes.
    return Preconditions.checkNotNullFromProvides(ConsentOptionsModule.Companion.permissionsClient(retrofit));
  }
}
