package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.modules.propertysearch.data.network.NativeAdsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory that builds NativeAdsClient from the Retrofit that sends no sign-in. Nothing here caches
 * the result, so every get() calls the module method again.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertySearchModule_Companion_NativeAdsClientFactory implements Factory<NativeAdsClient> {
  private final Provider<Retrofit> retrofitProvider;

  private PropertySearchModule_Companion_NativeAdsClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NativeAdsClient get() {
    return nativeAdsClient(retrofitProvider.get());
  }

  public static PropertySearchModule_Companion_NativeAdsClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PropertySearchModule_Companion_NativeAdsClientFactory(retrofitProvider);
  }

  public static NativeAdsClient nativeAdsClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PropertySearchModule.Companion.nativeAdsClient(retrofit));
  }
}
