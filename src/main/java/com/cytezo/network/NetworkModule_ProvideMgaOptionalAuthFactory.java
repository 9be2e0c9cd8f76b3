/*
 * Creates the MgaOptionalAuth Retrofit instance by passing an OkHttpClient, a Retrofit.Builder and
 * a HostProvider to NetworkModule.provideMgaOptionalAuth. The fields hold providers, so the
 * client, builder and host source are looked up only when get() runs. Because nothing is cached
 * here, each get() repeats the provider lookups and the module call.
 */
package com.cytezo.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMgaOptionalAuthFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<HostProvider> hostProvider;

  private NetworkModule_ProvideMgaOptionalAuthFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<HostProvider> hostProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public Retrofit get() {
    // The provider order of client, builder and host provider follows the module signature, so
    // mixing up two same-typed providers would compile but wire the wrong objects.
    return provideMgaOptionalAuth(module, okHttpClientProvider.get(), retrofitBuilderProvider.get(), hostProvider.get());
  }

  public static NetworkModule_ProvideMgaOptionalAuthFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<HostProvider> hostProvider) {
    return new NetworkModule_ProvideMgaOptionalAuthFactory(module, okHttpClientProvider, retrofitBuilderProvider, hostProvider);
  }

  /**
   * A null module result is rejected by checkNotNullFromProvides with a NullPointerException.
   */
  public static Retrofit provideMgaOptionalAuth(NetworkModule instance, OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder, HostProvider hostProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMgaOptionalAuth(okHttpClient, retrofitBuilder, hostProvider));
  }
}
