/*
 * Dependency-injection factory for FetchConfigUseCase, built by ConfigModule from the remote
 * repository and the local ConfigStore. On each get() it takes one value from each provider and
 * passes them to the module method, remote first, then local. Both get() and the static proxy
 * reject a null return, so the use case handed to consumers is never null.
 */
package com.cytezo.android.modules.config.di;

import com.cytezo.android.modules.config.data.repository.FirebaseRemoteConfigRepository;
import com.cytezo.android.modules.config.domain.repository.ConfigStore;
import com.cytezo.android.modules.config.domain.usecase.FetchConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_FetchConfigUseCaseFactory implements Factory<FetchConfigUseCase> {
  private final ConfigModule module;

  /**
   * Supplies the remote repository, which is the first argument to the module method.
   */
  private final Provider<FirebaseRemoteConfigRepository> remoteRepositoryProvider;

  /**
   * Supplies the local ConfigStore, which is the second argument to the module method.
   */
  private final Provider<ConfigStore> localRepositoryProvider;

  public ConfigModule_FetchConfigUseCaseFactory(ConfigModule module, Provider<FirebaseRemoteConfigRepository> remoteRepositoryProvider, Provider<ConfigStore> localRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public FetchConfigUseCase get() {
    // The two providers are queried in argument order, remote then local. A null result from the
    // module makes checkNotNull throw a NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(
        module.fetchConfigUseCase(remoteRepositoryProvider.get(), localRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigModule_FetchConfigUseCaseFactory create(ConfigModule module, Provider<FirebaseRemoteConfigRepository> remoteRepositoryProvider, Provider<ConfigStore> localRepositoryProvider) {
    return new ConfigModule_FetchConfigUseCaseFactory(module, remoteRepositoryProvider, localRepositoryProvider);
  }

  /** Proxies {@link ConfigModule#fetchConfigUseCase(FirebaseRemoteConfigRepository, ConfigStore)}. */
  public static FetchConfigUseCase proxyFetchConfigUseCase(ConfigModule instance, FirebaseRemoteConfigRepository configRemoteRepository, ConfigStore configLocalRepository) {
    // Same check as get(), with both repositories passed in directly instead of coming from
    // providers.
    return Preconditions.checkNotNull(
        instance.fetchConfigUseCase(configRemoteRepository, configLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
