/*
 * A Dagger factory for MISPropertySummaryViewClient that follows the same pattern as the other MIS
 * clients. It takes a Retrofit from the provider on every get() and calls MisModule's companion,
 * so repeated gets create separate client instances.
 */
package com.cytezo.android.modules.mis.di;

import com.cytezo.android.modules.mis.data.network.MISPropertySummaryViewClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class MisModule_Companion_MisPropertySummaryViewClientFactory implements Factory<MISPropertySummaryViewClient> {
  private final Provider<Retrofit> retrofitProvider;

  private MisModule_Companion_MisPropertySummaryViewClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MISPropertySummaryViewClient get() {
    // The provider is read here on each call, so the Retrofit binding is not resolved when the
    // factory is created.
    return misPropertySummaryViewClient(retrofitProvider.get());
  }

  public static MisModule_Companion_MisPropertySummaryViewClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new MisModule_Companion_MisPropertySummaryViewClientFactory(retrofitProvider);
  }

  public static MISPropertySummaryViewClient misPropertySummaryViewClient(Retrofit retrofit) {
    // Rejects a null client from the module method with an exception instead of returning it.
    return Preconditions.checkNotNullFromProvides(MisModule.Companion.misPropertySummaryViewClient(retrofit));
  }
}
