/*
 * Gives Dagger a SoldByMeClient. get() takes a Retrofit from the held provider and hands it to the
 * static soldByMeClient, which calls PropertySearchModule.Companion and checks that the client it
 * returns is not null.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.product.soldbyme.data.SoldByMeClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds SoldByMeClient from the optionally signed-in Retrofit. Nothing here caches
 * the result, so every get() calls the module method again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertySearchModule_Companion_SoldByMeClientFactory implements Factory<SoldByMeClient> {
  // The source of the Retrofit. It is read once on each get().
  private final Provider<Retrofit> retrofitProvider;

  private PropertySearchModule_Companion_SoldByMeClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SoldByMeClient get() {
    return soldByMeClient(retrofitProvider.get());
  }

  // The constructor is private, so instances are made only here.
  public static PropertySearchModule_Companion_SoldByMeClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PropertySearchModule_Companion_SoldByMeClientFactory(retrofitProvider);
  }

  public static SoldByMeClient soldByMeClient(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null client never reaches the graph.
    return Preconditions.checkNotNullFromProvides(PropertySearchModule.Companion.soldByMeClient(retrofit));
  }
}
