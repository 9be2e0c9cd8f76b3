/*
 * Dagger factory that builds a new HttpURLConnectionProvider from the current Resources on each
 * get call. create wraps the given Resources provider in a new factory, and newInstance builds
 * directly.
 */
package com.cytezo.android.arch.web.http;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpURLConnectionProvider_Factory implements Factory<HttpURLConnectionProvider> {
  private final Provider<Resources> resourcesProvider;

  public HttpURLConnectionProvider_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public HttpURLConnectionProvider get() {
    // Resources are taken from the provider at each get, not fixed when the factory is made.
    return newInstance(resourcesProvider.get());
  }

  public static HttpURLConnectionProvider_Factory create(Provider<Resources> resourcesProvider) {
    return new HttpURLConnectionProvider_Factory(resourcesProvider);
  }

  public static HttpURLConnectionProvider newInstance(Resources resources) {
    return new HttpURLConnectionProvider(resources);
  }
}
