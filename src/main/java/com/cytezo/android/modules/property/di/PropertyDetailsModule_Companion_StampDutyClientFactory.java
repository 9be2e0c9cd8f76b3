/*
 * Supplies the StampDutyClient that StampDutyRepository calls. Each get() reads the current
 * Retrofit from its provider and has PropertyDetailsModule.Companion.stampDutyClient build the
 * client from it.
 */
package com.cytezo.android.modules.property.di;

import com.cytezo.android.modules.property.data.StampDutyClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PropertyDetailsModule_Companion_StampDutyClientFactory implements Factory<StampDutyClient> {
  private final Provider<Retrofit> retrofitProvider;

  private PropertyDetailsModule_Companion_StampDutyClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StampDutyClient get() {
    return stampDutyClient(retrofitProvider.get());
  }

  public static PropertyDetailsModule_Companion_StampDutyClientFactory create(Provider<Retrofit> retrofitProvider) {
    return new PropertyDetailsModule_Companion_StampDutyClientFactory(retrofitProvider);
  }

  public static StampDutyClient stampDutyClient(Retrofit retrofit) {
    // Fails at once if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PropertyDetailsModule.Companion.stampDutyClient(retrofit));
  }
}
