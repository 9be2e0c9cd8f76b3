/*
 * Obtains a NearbyPropertiesClient from SoldModule.Companion by handing it a Retrofit instance.
 * create stores the Retrofit provider. get resolves it on each call and passes it to
 * nearbyPropertiesClient, which can also be called directly with an existing Retrofit.
 */
package com.cytezo.sold;

import com.cytezo.sold.tracked.data.NearbyPropertiesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SoldModule_Companion_NearbyPropertiesClientFactory implements Factory<NearbyPropertiesClient> {
  private final Provider<Retrofit> retrofitProvider;

  private SoldModule_Companion_NearbyPropertiesClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NearbyPropertiesClient get() {
    return nearbyPropertiesClient(retrofitProvider.get());
  }

  public static SoldModule_Companion_NearbyPropertiesClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SoldModule_Companion_NearbyPropertiesClientFactory(retrofitProvider);
  }

  public static NearbyPropertiesClient nearbyPropertiesClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null client.
    return Preconditions.checkNotNullFromProvides(SoldModule.Companion.nearbyPropertiesClient(retrofit));
  }
}
