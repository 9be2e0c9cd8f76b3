/*
 * Produces the OkHttpClient used for mandatory authentication by passing an OkHttpClient.Builder
 * and a MandatoryAuthHeaderInterceptor to the held NetworkModule's provideOkHttpMandatory. The
 * constructor stores only providers, so get() is where the builder and interceptor are first
 * requested. Each get() resolves both again and calls the module again.
 */
package com.cytezo.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpMandatoryFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<MandatoryAuthHeaderInterceptor> mandatoryAuthHeaderInterceptorProvider;

  private NetworkModule_ProvideOkHttpMandatoryFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<MandatoryAuthHeaderInterceptor> mandatoryAuthHeaderInterceptorProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.mandatoryAuthHeaderInterceptorProvider = mandatoryAuthHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder is resolved before the interceptor, matching the module method's parameter
    // order.
    return provideOkHttpMandatory(module, okHttpClientBuilderProvider.get(), mandatoryAuthHeaderInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpMandatoryFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<MandatoryAuthHeaderInterceptor> mandatoryAuthHeaderInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpMandatoryFactory(module, okHttpClientBuilderProvider, mandatoryAuthHeaderInterceptorProvider);
  }

  /**
   * A null client from the module raises NullPointerException; otherwise the module's client is
   * returned as is.
   */
  public static OkHttpClient provideOkHttpMandatory(NetworkModule instance,
      OkHttpClient.Builder okHttpClientBuilder,
      MandatoryAuthHeaderInterceptor mandatoryAuthHeaderInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpMandatory(okHttpClientBuilder, mandatoryAuthHeaderInterceptor));
  }
}
