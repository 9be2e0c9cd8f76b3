/*
 * Creates the MgaAuth Retrofit instance by handing an OkHttpClient, a Retrofit.Builder and a
 * HostProvider to NetworkModule.provideMgaAuth. Only the providers and the module are stored, so
 * all inputs are resolved lazily inside get(). With no caching in this class, every get() resolves
 * each provider and invokes the module again.
 */
package com.cytezo.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMgaAuthFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<HostProvider> hostProvider;

  private NetworkModule_ProvideMgaAuthFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<HostProvider> hostProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public Retrofit get() {
    // The resolution order of client, builder and host provider matches the module method's
    // parameter list.
    return provideMgaAuth(module, okHttpClientProvider.get(), retrofitBuilderProvider.get(), hostProvider.get());
  }

  public static NetworkModule_ProvideMgaAuthFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<HostProvider> hostProvider) {
    return new NetworkModule_ProvideMgaAuthFactory(module, okHttpClientProvider, retrofitBuilderProvider, hostProvider);
  }

  /**
   * checkNotNullFromProvides converts a null module result into a NullPointerException.
   */
  public static Retrofit provideMgaAuth(NetworkModule instance, OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder, HostProvider hostProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMgaAuth(okHttpClient, retrofitBuilder, hostProvider));
  }
}
