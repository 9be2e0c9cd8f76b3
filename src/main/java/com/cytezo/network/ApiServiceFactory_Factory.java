/*
 * Builds ApiServiceFactory objects for Dagger from seven providers: two host providers, three
 * named interceptors, a set of extra interceptors and a Jackson ObjectMapper. The constructor or
 * create() stores the providers. Each get() call then asks every provider for a value in parameter
 * order and passes the values to newInstance(), which calls the ApiServiceFactory constructor. No
 * instance is cached here, so whether repeated get() calls share dependencies depends on the
 * providers given.
 */
package com.cytezo.network;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiServiceFactory_Factory implements Factory<ApiServiceFactory> {
  /**
   * This has the same Provider<HostProvider> type as losHostProvider, and the two are told apart
   * only by their position in the argument lists, so swapping them would still compile.
   */
  private final Provider<HostProvider> hostProvider;

  private final Provider<HostProvider> losHostProvider;

  private final Provider<QueryInterceptor> queryInterceptorProvider;

  private final Provider<OptionalAuthHeaderInterceptor> optionalAuthHeaderInterceptorProvider;

  private final Provider<MandatoryAuthHeaderInterceptor> mandatoryAuthHeaderInterceptorProvider;

  /**
   * The whole set of extra interceptors is obtained as one value and forwarded unchanged.
   */
  private final Provider<Set<Interceptor>> debugInterceptorsProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public ApiServiceFactory_Factory(Provider<HostProvider> hostProvider,
      Provider<HostProvider> losHostProvider, Provider<QueryInterceptor> queryInterceptorProvider,
      Provider<OptionalAuthHeaderInterceptor> optionalAuthHeaderInterceptorProvider,
      Provider<MandatoryAuthHeaderInterceptor> mandatoryAuthHeaderInterceptorProvider,
      Provider<Set<Interceptor>> debugInterceptorsProvider,
      Provider<ObjectMapper> mapperProvider) {
    this.hostProvider = hostProvider;
    this.losHostProvider = losHostProvider;
    this.queryInterceptorProvider = queryInterceptorProvider;
    this.optionalAuthHeaderInterceptorProvider = optionalAuthHeaderInterceptorProvider;
    this.mandatoryAuthHeaderInterceptorProvider = mandatoryAuthHeaderInterceptorProvider;
    this.debugInterceptorsProvider = debugInterceptorsProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ApiServiceFactory get() {
    // The providers are queried in declaration order on every call, so a provider that builds new
    // objects yields fresh dependencies for each ApiServiceFactory.
    return newInstance(hostProvider.get(), losHostProvider.get(), queryInterceptorProvider.get(), optionalAuthHeaderInterceptorProvider.get(), mandatoryAuthHeaderInterceptorProvider.get(), debugInterceptorsProvider.get(), mapperProvider.get());
  }

  public static ApiServiceFactory_Factory create(Provider<HostProvider> hostProvider,
      Provider<HostProvider> losHostProvider, Provider<QueryInterceptor> queryInterceptorProvider,
      Provider<OptionalAuthHeaderInterceptor> optionalAuthHeaderInterceptorProvider,
      Provider<MandatoryAuthHeaderInterceptor> mandatoryAuthHeaderInterceptorProvider,
      Provider<Set<Interceptor>> debugInterceptorsProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new ApiServiceFactory_Factory(hostProvider, losHostProvider, queryInterceptorProvider, optionalAuthHeaderInterceptorProvider, mandatoryAuthHeaderInterceptorProvider, debugInterceptorsProvider, mapperProvider);
  }

  /**
   * This is the direct construction path for callers that already hold the dependencies, and it
   * bypasses the providers entirely.
   */
  public static ApiServiceFactory newInstance(HostProvider hostProvider,
      HostProvider losHostProvider, QueryInterceptor queryInterceptor,
      OptionalAuthHeaderInterceptor optionalAuthHeaderInterceptor,
      MandatoryAuthHeaderInterceptor mandatoryAuthHeaderInterceptor,
      Set<Interceptor> debugInterceptors, ObjectMapper mapper) {
    return new ApiServiceFactory(hostProvider, losHostProvider, queryInterceptor, optionalAuthHeaderInterceptor, mandatoryAuthHeaderInterceptor, debugInterceptors, mapper);
  }
}
