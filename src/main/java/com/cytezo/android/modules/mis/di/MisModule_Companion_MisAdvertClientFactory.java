/*
 * A Dagger factory for MISAdvertClient that asks the retrofit provider for a Retrofit on each
 * get(). It passes that Retrofit to MisModule's companion, so each call yields a new client.
 */
package com.cytezo.android.modules.mis.di;

import com.cytezo.android.modules.mis.data.network.MISAdvertClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class MisModule_Companion_MisAdvertClientFactory implements Factory<MISAdvertClient> {
  private final Provider<Retrofit> retrofitProvider;

  private MisModule_Companion_MisAdvertClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MISAdvertClient get() {
    // Retrofit is fetched here rather than in the constructor, so the factory can exist before any
    // Retrofit has been built.
    return misAdvertClient(retrofitProvider.get());
  }

  public static MisModule_Companion_MisAdvertClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new MisModule_Companion_MisAdvertClientFactory(retrofitProvider);
  }

  public static MISAdvertClient misAdvertClient(Retrofit retrofit) {
    // A null from the module method fails with an exception here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(MisModule.Companion.misAdvertClient(retrofit));
  }
}
