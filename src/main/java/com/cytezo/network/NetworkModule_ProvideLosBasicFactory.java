/*
 * Creates the LosBasic Retrofit instance from an OkHttpClient, a Retrofit.Builder and a
 * HostProvider, combined by NetworkModule.provideLosBasic. The constructor keeps only providers
 * plus the module, and get() resolves them when it runs and delegates to the static method.
 * Nothing is cached here, so each request repeats the module call.
 */
package com.cytezo.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLosBasicFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<HostProvider> hostProvider;

  private NetworkModule_ProvideLosBasicFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<HostProvider> hostProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are resolved in the same order the module method expects: client, builder,
    // host provider.
    return provideLosBasic(module, okHttpClientProvider.get(), retrofitBuilderProvider.get(), hostProvider.get());
  }

  public static NetworkModule_ProvideLosBasicFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<HostProvider> hostProvider) {
    return new NetworkModule_ProvideLosBasicFactory(module, okHttpClientProvider, retrofitBuilderProvider, hostProvider);
  }

  /**
   * The static form can be called with ready objects; a null result from the module raises
   * NullPointerException.
   */
  public static Retrofit provideLosBasic(NetworkModule instance, OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder, HostProvider hostProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideLosBasic(okHttpClient, retrofitBuilder, hostProvider));
  }
}
