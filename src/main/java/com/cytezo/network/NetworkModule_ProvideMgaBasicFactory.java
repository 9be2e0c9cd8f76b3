/*
 * Creates the MgaBasic Retrofit instance from an OkHttpClient, a Retrofit.Builder and a
 * HostProvider, which NetworkModule.provideMgaBasic combines. The constructor records only
 * providers, and get() resolves them when called and delegates to the static method. This class
 * stores no result, so each get() asks the module for a Retrofit again.
 */
package com.cytezo.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMgaBasicFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<HostProvider> hostProvider;

  private NetworkModule_ProvideMgaBasicFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<HostProvider> hostProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public Retrofit get() {
    // The inputs are resolved as client, then builder, then host provider, in the order the module
    // method declares them.
    return provideMgaBasic(module, okHttpClientProvider.get(), retrofitBuilderProvider.get(), hostProvider.get());
  }

  public static NetworkModule_ProvideMgaBasicFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<HostProvider> hostProvider) {
    return new NetworkModule_ProvideMgaBasicFactory(module, okHttpClientProvider, retrofitBuilderProvider, hostProvider);
  }

  /**
   * The static form accepts ready objects, and a null Retrofit from the module raises
   * NullPointerException.
   */
  public static Retrofit provideMgaBasic(NetworkModule instance, OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder, HostProvider hostProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMgaBasic(okHttpClient, retrofitBuilder, hostProvider));
  }
}
