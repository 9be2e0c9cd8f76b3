/*
 * Supplies QueryInterceptor objects for Dagger from a provider of an app version string and a
 * provider of the session id source. get resolves both on each call and hands them to newInstance,
 * which calls the constructor.
 */
package com.cytezo.network;

import com.cytezo.domain.util.SessionIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QueryInterceptor_Factory implements Factory<QueryInterceptor> {
  private final Provider<String> appVersionProvider;

  private final Provider<SessionIdProvider> sessionIdProvider;

  private QueryInterceptor_Factory(Provider<String> appVersionProvider,
      Provider<SessionIdProvider> sessionIdProvider) {
    this.appVersionProvider = appVersionProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public QueryInterceptor get() {
    // The version is passed as a plain String and stays fixed in that interceptor, while the
    // session id source is passed as an object, so later reads go through it.
    return newInstance(appVersionProvider.get(), sessionIdProvider.get());
  }

  public static QueryInterceptor_Factory create(Provider<String> appVersionProvider,
      Provider<SessionIdProvider> sessionIdProvider) {
    return new QueryInterceptor_Factory(appVersionProvider, sessionIdProvider);
  }

  public static QueryInterceptor newInstance(String appVersion, SessionIdProvider sessionIdProvider) {
    return new QueryInterceptor(appVersion, sessionIdProvider);
  }
}
