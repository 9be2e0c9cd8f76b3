/*
 * Produces the OkHttpClient used for optional authentication by giving an OkHttpClient.Builder and
 * an OptionalAuthHeaderInterceptor to the held NetworkModule's provideOkHttpOptional. Both inputs
 * are held as providers and resolved only when get() runs. The factory caches nothing, so every
 * call repeats the lookups and the module call.
 */
package com.cytezo.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpOptionalFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<OptionalAuthHeaderInterceptor> optionalAuthHeaderInterceptorProvider;

  private NetworkModule_ProvideOkHttpOptionalFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<OptionalAuthHeaderInterceptor> optionalAuthHeaderInterceptorProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.optionalAuthHeaderInterceptorProvider = optionalAuthHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder comes first and the interceptor second, in the order the module method declares
    // them.
    return provideOkHttpOptional(module, okHttpClientBuilderProvider.get(), optionalAuthHeaderInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpOptionalFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<OptionalAuthHeaderInterceptor> optionalAuthHeaderInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpOptionalFactory(module, okHttpClientBuilderProvider, optionalAuthHeaderInterceptorProvider);
  }

  /**
   * The static form accepts ready objects, and checkNotNullFromProvides turns a null client from
   * the module into a NullPointerException.
   */
  public static OkHttpClient provideOkHttpOptional(NetworkModule instance,
      OkHttpClient.Builder okHttpClientBuilder,
      OptionalAuthHeaderInterceptor optionalAuthHeaderInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpOptional(okHttpClientBuilder, optionalAuthHeaderInterceptor));
  }
}
