/*
 * Dependency-injection factory for LoadConfigUseCase, which ConfigModule.laodConfigUseCase builds
 * from a ConfigStore alone. Unlike the fetch use case, it needs no remote repository. Both get()
 * and the static proxy reject a null return.
 */
package com.cytezo.android.modules.config.di;

import com.cytezo.android.modules.config.domain.repository.ConfigStore;
import com.cytezo.android.modules.config.domain.usecase.LoadConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_LaodConfigUseCaseFactory implements Factory<LoadConfigUseCase> {
  private final ConfigModule module;

  private final Provider<ConfigStore> repositoryProvider;

  public ConfigModule_LaodConfigUseCaseFactory(ConfigModule module, Provider<ConfigStore> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadConfigUseCase get() {
    // A ConfigStore is requested from the provider on each call. A null use case from the module
    // is turned into a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.laodConfigUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigModule_LaodConfigUseCaseFactory create(ConfigModule module, Provider<ConfigStore> repositoryProvider) {
    return new ConfigModule_LaodConfigUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link ConfigModule#laodConfigUseCase(ConfigStore)}. */
  public static LoadConfigUseCase proxyLaodConfigUseCase(ConfigModule instance, ConfigStore configLocalRepository) {
    // Same null check as get(), with the module instance and the store supplied by the caller.
    return Preconditions.checkNotNull(
        instance.laodConfigUseCase(configLocalRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
