/*
 * Supplies MIPScreeningConfigClient to Dagger by taking a Retrofit from its provider and
 * delegating to MortgageModule.Companion.mipScreeningConfigClient. The static method lets a caller
 * that already holds a Retrofit build a client without going through the provider.
 */
package com.cytezo.mortgage.di;

import com.cytezo.mortgage.data.mipscreening.MIPScreeningConfigClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class MortgageModule_Companion_MipScreeningConfigClientFactory implements Factory<MIPScreeningConfigClient> {
  private final Provider<Retrofit> retrofitProvider;

  private MortgageModule_Companion_MipScreeningConfigClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MIPScreeningConfigClient get() {
    return mipScreeningConfigClient(retrofitProvider.get());
  }

  public static MortgageModule_Companion_MipScreeningConfigClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MortgageModule_Companion_MipScreeningConfigClientFactory(retrofitProvider);
  }

  public static MIPScreeningConfigClient mipScreeningConfigClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null client never reaches any dependent.
    return Preconditions.checkNotNullFromProvides(MortgageModule.Companion.mipScreeningConfigClient(retrofit));
  }
}
