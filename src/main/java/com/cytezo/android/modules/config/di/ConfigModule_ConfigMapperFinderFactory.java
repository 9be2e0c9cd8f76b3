/*
 * Wraps ConfigModule.configMapperFinder as a Dagger Factory. get() delegates to the static method,
 * which calls the module and throws if it returns null. No providers are needed because the module
 * method takes no arguments.
 */
package com.cytezo.android.modules.config.di;

import com.cytezo.android.modules.config.data.mapper.ConfigMapperFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ConfigMapperFinderFactory implements Factory<ConfigMapperFinder> {
  private final ConfigModule module;

  public ConfigModule_ConfigMapperFinderFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ConfigMapperFinder get() {
    return configMapperFinder(module);
  }

  public static ConfigModule_ConfigMapperFinderFactory create(ConfigModule module) {
    return new ConfigModule_ConfigMapperFinderFactory(module);
  }

  public static ConfigMapperFinder configMapperFinder(ConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.configMapperFinder());
  }
}
