/*
 * Dependency-injection factory that supplies the remote config repository from
 * ConfigModule.configRemoteRepository, which takes no arguments. A null return is turned into an
 * exception in both get() and the static proxy.
 */
package com.cytezo.android.modules.config.di;

import com.cytezo.android.modules.config.data.repository.FirebaseRemoteConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ConfigRemoteRepositoryFactory implements Factory<FirebaseRemoteConfigRepository> {
  private final ConfigModule module;

  public ConfigModule_ConfigRemoteRepositoryFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfigRepository get() {
    // The module method is called on every get() call, so whether instances are shared depends on
    // the module and not on this factory.
    return Preconditions.checkNotNull(
        module.configRemoteRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfigModule_ConfigRemoteRepositoryFactory create(ConfigModule module) {
    return new ConfigModule_ConfigRemoteRepositoryFactory(module);
  }

  /** Proxies {@link ConfigModule#configRemoteRepository()}. */
  public static FirebaseRemoteConfigRepository proxyConfigRemoteRepository(ConfigModule instance) {
    // Same null check as get(), applied to a module instance passed in by the caller.
    return Preconditions.checkNotNull(
        instance.configRemoteRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
