/*
 * Dagger factory for HidePropertyClient: each get call asks the Retrofit provider for an instance
 * and passes it to the module's companion method, which creates the client.
 */
package com.cytezo.android.modules.hideproperty.di;

import com.cytezo.android.modules.hideproperty.data.network.HidePropertyClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HidePropertyModule_Companion_HidePropertyClientFactory implements Factory<HidePropertyClient> {
  private final Provider<Retrofit> retrofitProvider;

  // Private, so instances come only from create.
  private HidePropertyModule_Companion_HidePropertyClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HidePropertyClient get() {
    return hidePropertyClient(retrofitProvider.get());
  }

  public static HidePropertyModule_Companion_HidePropertyClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HidePropertyModule_Companion_HidePropertyClientFactory(retrofitProvider);
  }

  public static HidePropertyClient hidePropertyClient(Retrofit retrofit) {
    // checkNotNullFromProvides fails when the @Provides method returns null, because this binding
    // is not nullable.
    return Preconditions.checkNotNullFromProvides(HidePropertyModule.Companion.hidePropertyClient(retrofit));
  }
}
