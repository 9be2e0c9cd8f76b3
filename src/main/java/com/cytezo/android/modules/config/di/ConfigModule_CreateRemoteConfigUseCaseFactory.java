/*
 * Wraps ConfigModule.createRemoteConfigUseCase as a Dagger Factory. On every call, get() resolves
 * a RemoteConfigDataSource and the interceptor set from their providers and passes them, with the
 * module, to the static method, which fails on a null result. The module builds a new
 * RemoteConfigUseCase each time, so the use case is not shared unless its caller's scope shares
 * it.
 */
package com.cytezo.android.modules.config.di;

import com.cytezo.android.modules.config.domain.RemoteConfigDataSource;
import com.cytezo.android.modules.config.domain.RemoteConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class ConfigModule_CreateRemoteConfigUseCaseFactory implements Factory<RemoteConfigUseCase> {
  private final ConfigModule module;

  private final Provider<RemoteConfigDataSource> dataSourceProvider;

  /**
   * The whole interceptor set comes from a single provider, not from individual interceptors, and
   * the set it returns is passed on unchanged.
   */
  private final Provider<Set<RemoteConfigUseCase.Interceptor>> interceptorsProvider;

  public ConfigModule_CreateRemoteConfigUseCaseFactory(ConfigModule module,
      Provider<RemoteConfigDataSource> dataSourceProvider,
      Provider<Set<RemoteConfigUseCase.Interceptor>> interceptorsProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public RemoteConfigUseCase get() {
    return createRemoteConfigUseCase(module, dataSourceProvider.get(), interceptorsProvider.get());
  }

  public static ConfigModule_CreateRemoteConfigUseCaseFactory create(ConfigModule module,
      Provider<RemoteConfigDataSource> dataSourceProvider,
      Provider<Set<RemoteConfigUseCase.Interceptor>> interceptorsProvider) {
    return new ConfigModule_CreateRemoteConfigUseCaseFactory(module, dataSourceProvider, interceptorsProvider);
  }

  public static RemoteConfigUseCase createRemoteConfigUseCase(ConfigModule instance,
      RemoteConfigDataSource dataSource,
      Set<RemoteConfigUseCase.Interceptor> interceptors) {
    // A null from the module method throws here and never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.createRemoteConfigUseCase(dataSource, interceptors));
  }
}
