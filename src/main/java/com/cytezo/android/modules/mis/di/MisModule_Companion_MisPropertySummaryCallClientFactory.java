/*
 * A Dagger factory that turns a Retrofit into an MISCallClient through MisModule's
 * misPropertySummaryCallClient. Each get() reads the provider again and creates a new client, and
 * nothing is kept between calls.
 */
package com.cytezo.android.modules.mis.di;

import com.cytezo.android.modules.mis.data.network.MISCallClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class MisModule_Companion_MisPropertySummaryCallClientFactory implements Factory<MISCallClient> {
  private final Provider<Retrofit> retrofitProvider;

  private MisModule_Companion_MisPropertySummaryCallClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MISCallClient get() {
    // The Retrofit is resolved lazily on each get(), not when the factory is created.
    return misPropertySummaryCallClient(retrofitProvider.get());
  }

  public static MisModule_Companion_MisPropertySummaryCallClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new MisModule_Companion_MisPropertySummaryCallClientFactory(retrofitProvider);
  }

  public static MISCallClient misPropertySummaryCallClient(Retrofit retrofit) {
    // The not-null check turns a null from the module into an immediate failure at this point.
    return Preconditions.checkNotNullFromProvides(MisModule.Companion.misPropertySummaryCallClient(retrofit));
  }
}
