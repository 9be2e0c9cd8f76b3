/*
 * Assembles the HttpRequestClient from seven dependencies: a URL generator, a Jackson
 * ObjectMapper, a CookieManager, request and cookie loggers, Android Resources and an
 * HttpURLConnectionProvider. The constructor only stores providers, so nothing is resolved until
 * get. get pulls one value from each provider and passes them to the module's
 * provideHttpRequestClient. The static proxy makes the module call and the null check, so callers
 * that already hold the values can skip the providers.
 */
package com.cytezo.android.application.modules;

import android.content.res.Resources;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cytezo.android.arch.web.http.HttpRequestClient;
import com.cytezo.android.arch.web.http.HttpURLConnectionProvider;
import com.cytezo.android.utils.debug.CookieLogger;
import com.cytezo.android.utils.debug.HttpRequestLogger;
import com.cytezo.android.utils.web.URLGeneratorUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

public final class ServiceModule_ProvideHttpRequestClientFactory implements Factory<HttpRequestClient> {
  private final ServiceModule module;

  private final Provider<URLGeneratorUtil> urlGeneratorUtilProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<CookieManager> cookieManagerProvider;

  private final Provider<HttpRequestLogger> httpRequestLoggerProvider;

  private final Provider<CookieLogger> cookieLoggerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<HttpURLConnectionProvider> httpURLConnectionProvider;

  /**
   * Storing providers rather than values keeps building this factory cheap and defers every
   * dependency until get is called.
   */
  public ServiceModule_ProvideHttpRequestClientFactory(ServiceModule module,
      Provider<URLGeneratorUtil> urlGeneratorUtilProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<HttpRequestLogger> httpRequestLoggerProvider,
      Provider<CookieLogger> cookieLoggerProvider, Provider<Resources> resourcesProvider,
      Provider<HttpURLConnectionProvider> httpURLConnectionProvider) {
    this.module = module;
    this.urlGeneratorUtilProvider = urlGeneratorUtilProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.httpRequestLoggerProvider = httpRequestLoggerProvider;
    this.cookieLoggerProvider = cookieLoggerProvider;
    this.resourcesProvider = resourcesProvider;
    this.httpURLConnectionProvider = httpURLConnectionProvider;
  }

  @Override
  public HttpRequestClient get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order listed.
    // If one throws, the later ones are not called and no client is built.
    return proxyProvideHttpRequestClient(module, urlGeneratorUtilProvider.get(), objectMapperProvider.get(), cookieManagerProvider.get(), httpRequestLoggerProvider.get(), cookieLoggerProvider.get(), resourcesProvider.get(), httpURLConnectionProvider.get());
  }

  public static ServiceModule_ProvideHttpRequestClientFactory create(ServiceModule module,
      Provider<URLGeneratorUtil> urlGeneratorUtilProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<CookieManager> cookieManagerProvider,
      Provider<HttpRequestLogger> httpRequestLoggerProvider,
      Provider<CookieLogger> cookieLoggerProvider, Provider<Resources> resourcesProvider,
      Provider<HttpURLConnectionProvider> httpURLConnectionProvider) {
    return new ServiceModule_ProvideHttpRequestClientFactory(module, urlGeneratorUtilProvider, objectMapperProvider, cookieManagerProvider, httpRequestLoggerProvider, cookieLoggerProvider, resourcesProvider, httpURLConnectionProvider);
  }

  /**
   * The parameters must stay in the same order as provideHttpRequestClient. Each has a distinct
   * type, so a swap fails to compile, while a null result throws NullPointerException at runtime.
   */
  public static HttpRequestClient proxyProvideHttpRequestClient(ServiceModule instance,
      URLGeneratorUtil urlGeneratorUtil, ObjectMapper objectMapper, CookieManager cookieManager,
      HttpRequestLogger httpRequestLogger, CookieLogger cookieLogger, Resources resources,
      HttpURLConnectionProvider httpURLConnectionProvider) {
    return Preconditions.checkNotNull(instance.provideHttpRequestClient(urlGeneratorUtil, objectMapper, cookieManager, httpRequestLogger, cookieLogger, resources, httpURLConnectionProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
