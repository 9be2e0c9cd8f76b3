/*
 * Produces an OkHttpClient.Builder by giving a QueryInterceptor to the held NetworkModule's
 * provideBaseOkHttpClientBuilder method. The interceptor provider is resolved only inside get(),
 * and the factory keeps no result, so every call asks the module again.
 */
package com.cytezo.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideBaseOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<QueryInterceptor> queryInterceptorProvider;

  private NetworkModule_ProvideBaseOkHttpClientBuilderFactory(NetworkModule module,
      Provider<QueryInterceptor> queryInterceptorProvider) {
    this.module = module;
    this.queryInterceptorProvider = queryInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideBaseOkHttpClientBuilder(module, queryInterceptorProvider.get());
  }

  public static NetworkModule_ProvideBaseOkHttpClientBuilderFactory create(NetworkModule module,
      Provider<QueryInterceptor> queryInterceptorProvider) {
    return new NetworkModule_ProvideBaseOkHttpClientBuilderFactory(module, queryInterceptorProvider);
  }

  /**
   * Callers can pass the module and interceptor directly here, and checkNotNullFromProvides throws
   * NullPointerException when the module returns a null builder.
   */
  public static OkHttpClient.Builder provideBaseOkHttpClientBuilder(NetworkModule instance,
      QueryInterceptor queryInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseOkHttpClientBuilder(queryInterceptor));
  }
}
