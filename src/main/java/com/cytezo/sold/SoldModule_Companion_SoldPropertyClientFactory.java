/*
 * Provides a SoldPropertyClient by giving SoldModule.Companion a Retrofit resolved from the stored
 * provider. create wraps the provider, and get forwards to the static soldPropertyClient on each
 * call. That static method also works alone when a Retrofit is already available.
 */
package com.cytezo.sold;

import com.cytezo.sold.details.data.SoldPropertyClient;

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
public final class SoldModule_Companion_SoldPropertyClientFactory implements Factory<SoldPropertyClient> {
  private final Provider<Retrofit> retrofitProvider;

  private SoldModule_Companion_SoldPropertyClientFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SoldPropertyClient get() {
    return soldPropertyClient(retrofitProvider.get());
  }

  public static SoldModule_Companion_SoldPropertyClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SoldModule_Companion_SoldPropertyClientFactory(retrofitProvider);
  }

  public static SoldPropertyClient soldPropertyClient(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws, so the returned client
    // is never null.
    return Preconditions.checkNotNullFromProvides(SoldModule.Companion.soldPropertyClient(retrofit));
  }
}
