/*
 * A Dagger factory for MISLocalHomepageViewClient. get() reads the retrofit provider each time and
 * hands the result to MisModule's companion, so no client is cached here. The static method lets
 * callers build a client straight from a Retrofit they already hold.
 */
package com.cytezo.android.modules.mis.di;

import com.cytezo.android.modules.mis.data.network.MISLocalHomepageViewClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class MisModule_Companion_MisLocalHomepageViewClientFactory implements Factory<MISLocalHomepageViewClient> {
  private final Provider<Retrofit> retrofitProvider;

  private MisModule_Companion_MisLocalHomepageViewClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MISLocalHomepageViewClient get() {
    return misLocalHomepageViewClient(retrofitProvider.get());
  }

  public static MisModule_Companion_MisLocalHomepageViewClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new MisModule_Companion_MisLocalHomepageViewClientFactory(retrofitProvider);
  }

  public static MISLocalHomepageViewClient misLocalHomepageViewClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null client.
    return Preconditions.checkNotNullFromProvides(MisModule.Companion.misLocalHomepageViewClient(retrofit));
  }
}
