/*
 * Constructs RemoteConfigUseCase from a RemoteConfigDataSource and a
 * RemoteConfigUseCase.ConfigInterceptors value, both pulled from providers only at get() time.
 * create() just stores the providers, while newInstance() is the plain constructor call for
 * callers that already hold both dependencies.
 */
package com.cytezo.config.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteConfigUseCase_Factory implements Factory<RemoteConfigUseCase> {
  private final Provider<RemoteConfigDataSource> dataSourceProvider;

  private final Provider<RemoteConfigUseCase.ConfigInterceptors> configInterceptorsProvider;

  private RemoteConfigUseCase_Factory(Provider<RemoteConfigDataSource> dataSourceProvider,
      Provider<RemoteConfigUseCase.ConfigInterceptors> configInterceptorsProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.configInterceptorsProvider = configInterceptorsProvider;
  }

  @Override
  public RemoteConfigUseCase get() {
    // The data source is fetched before the interceptors, and each get() yields a separate use
    // case object even if the providers hand back shared dependencies.
    return newInstance(dataSourceProvider.get(), configInterceptorsProvider.get());
  }

  public static RemoteConfigUseCase_Factory create(
      Provider<RemoteConfigDataSource> dataSourceProvider,
      Provider<RemoteConfigUseCase.ConfigInterceptors> configInterceptorsProvider) {
    return new RemoteConfigUseCase_Factory(dataSourceProvider, configInterceptorsProvider);
  }

  public static RemoteConfigUseCase newInstance(RemoteConfigDataSource dataSource,
      RemoteConfigUseCase.ConfigInterceptors configInterceptors) {
    return new RemoteConfigUseCase(dataSource, configInterceptors);
  }
}
