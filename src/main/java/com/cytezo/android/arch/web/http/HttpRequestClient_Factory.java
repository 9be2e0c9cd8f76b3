/*
 * Dagger factory for HttpRequestClient that keeps one Provider for each of the client's five
 * constructor dependencies. On every get call it takes a value from each provider and builds a new
 * client, so this factory caches no client. create wraps given providers in a new factory each
 * time, while newInstance builds a client straight from ready values.
 */
package com.cytezo.android.arch.web.http;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.android.utils.debug.HttpRequestLogger;
import com.cytezo.android.utils.web.URLGeneratorUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpRequestClient_Factory implements Factory<HttpRequestClient> {
  private final Provider<URLGeneratorUtil> urlGeneratorUtilProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<HttpRequestLogger> httpRequestLoggerProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<HttpURLConnectionProvider> httpURLConnectionProvider;

  public HttpRequestClient_Factory(Provider<URLGeneratorUtil> urlGeneratorUtilProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<HttpRequestLogger> httpRequestLoggerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<HttpURLConnectionProvider> httpURLConnectionProvider) {
    this.urlGeneratorUtilProvider = urlGeneratorUtilProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.httpRequestLoggerProvider = httpRequestLoggerProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.httpURLConnectionProvider = httpURLConnectionProvider;
  }

  @Override
  public HttpRequestClient get() {
    // Values are passed in the constructor's parameter order. Each call builds a new client, so
    // the development-mode flag and the string resources are read again for it.
    return newInstance(urlGeneratorUtilProvider.get(), objectMapperProvider.get(), httpRequestLoggerProvider.get(), stringResolverProvider.get(), httpURLConnectionProvider.get());
  }

  /**
   * Unlike the receiver factory, this returns a new factory on every call, since it must hold the
   * given providers.
   */
  public static HttpRequestClient_Factory create(Provider<URLGeneratorUtil> urlGeneratorUtilProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<HttpRequestLogger> httpRequestLoggerProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<HttpURLConnectionProvider> httpURLConnectionProvider) {
    return new HttpRequestClient_Factory(urlGeneratorUtilProvider, objectMapperProvider, httpRequestLoggerProvider, stringResolverProvider, httpURLConnectionProvider);
  }

  /**
   * Builds a client from ready dependencies without going through any Provider.
   */
  public static HttpRequestClient newInstance(URLGeneratorUtil urlGeneratorUtil,
      ObjectMapper objectMapper, HttpRequestLogger httpRequestLogger,
      StringResolver stringResolver, HttpURLConnectionProvider httpURLConnectionProvider) {
    return new HttpRequestClient(urlGeneratorUtil, objectMapper, httpRequestLogger, stringResolver, httpURLConnectionProvider);
  }
}
