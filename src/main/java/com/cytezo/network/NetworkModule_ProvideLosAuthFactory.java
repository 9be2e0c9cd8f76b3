/*
 * Creates the LosAuth Retrofit instance by handing an OkHttpClient, a Retrofit.Builder and a
 * HostProvider to NetworkModule.provideLosAuth. Only the three providers are stored at
 * construction, so nothing is built until get() runs. The factory keeps no result, so each get()
 * resolves every provider and calls the module again.
 */
package com.cytezo.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLosAuthFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<HostProvider> hostProvider;

  private NetworkModule_ProvideLosAuthFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<HostProvider> hostProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public Retrofit get() {
    // The arguments are resolved in order: client, then builder, then host provider, because the
    // module method takes them in that order.
    return provideLosAuth(module, okHttpClientProvider.get(), retrofitBuilderProvider.get(), hostProvider.get());
  }

  public static NetworkModule_ProvideLosAuthFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<HostProvider> hostProvider) {
    return new NetworkModule_ProvideLosAuthFactory(module, okHttpClientProvider, retrofitBuilderProvider, hostProvider);
  }

  /**
   * checkNotNullFromProvides turns a null Retrofit from the module into a NullPointerException.
   */
  public static Retrofit provideLosAuth(NetworkModule instance, OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder, HostProvider hostProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLosAuth(okHttpClient, retrofitBuilder, hostProvider));
  }
}
