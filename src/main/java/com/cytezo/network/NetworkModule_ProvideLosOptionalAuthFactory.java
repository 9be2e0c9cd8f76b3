/*
 * Creates the LosOptionalAuth Retrofit instance by passing an OkHttpClient, a Retrofit.Builder and
 * a HostProvider to NetworkModule.provideLosOptionalAuth. The stored fields are providers, so the
 * client, builder and host source are obtained only when get() is called. Because this class
 * caches nothing, each get() repeats both the provider lookups and the module call.
 */
package com.cytezo.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLosOptionalAuthFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<HostProvider> hostProvider;

  private NetworkModule_ProvideLosOptionalAuthFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<HostProvider> hostProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public Retrofit get() {
    // Provider order here matches the module signature of client, builder and host provider, so
    // swapping two providers of the same type would compile but wire the wrong objects.
    return provideLosOptionalAuth(module, okHttpClientProvider.get(), retrofitBuilderProvider.get(), hostProvider.get());
  }

  public static NetworkModule_ProvideLosOptionalAuthFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<HostProvider> hostProvider) {
    return new NetworkModule_ProvideLosOptionalAuthFactory(module, okHttpClientProvider, retrofitBuilderProvider, hostProvider);
  }

  /**
   * A null Retrofit from the module is rejected with NullPointerException instead of being handed
   * back.
   */
  public static Retrofit provideLosOptionalAuth(NetworkModule instance, OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder, HostProvider hostProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLosOptionalAuth(okHttpClient, retrofitBuilder, hostProvider));
  }
}
