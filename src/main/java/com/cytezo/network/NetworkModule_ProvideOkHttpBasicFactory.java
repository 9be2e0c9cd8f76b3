/*
 * Produces the basic OkHttpClient by handing an OkHttpClient.Builder to the held NetworkModule's
 * provideOkHttpBasic method. The builder is resolved from its provider on each get() call, and the
 * factory keeps no client between calls.
 */
package com.cytezo.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpBasicFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private NetworkModule_ProvideOkHttpBasicFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpBasic(module, okHttpClientBuilderProvider.get());
  }

  public static NetworkModule_ProvideOkHttpBasicFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider) {
    return new NetworkModule_ProvideOkHttpBasicFactory(module, okHttpClientBuilderProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns a null client; a
   * non-null client passes through.
   */
  public static OkHttpClient provideOkHttpBasic(NetworkModule instance,
      OkHttpClient.Builder okHttpClientBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpBasic(okHttpClientBuilder));
  }
}
