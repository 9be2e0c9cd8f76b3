/*
 * Provides a RemoteConfigDataSource for injection by delegating to
 * ConfigModule.createRemoteConfigDataSource. On every get call, a ConfigMapperFinder and a
 * BuildType are resolved from their providers. They are then passed, with the module instance
 * stored at construction, to the static createRemoteConfigDataSource.
 */
package com.cytezo.config.di;

import com.cytezo.config.data.mapper.ConfigMapperFinder;
import com.cytezo.config.domain.RemoteConfigDataSource;
import com.cytezo.utility.buildtype.BuildType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_CreateRemoteConfigDataSourceFactory implements Factory<RemoteConfigDataSource> {
  /**
   * The module instance is kept because createRemoteConfigDataSource is called on that instance
   * rather than statically.
   */
  private final ConfigModule module;

  private final Provider<ConfigMapperFinder> configMapperFinderProvider;

  private final Provider<BuildType> buildTypeProvider;

  public ConfigModule_CreateRemoteConfigDataSourceFactory(ConfigModule module,
      Provider<ConfigMapperFinder> configMapperFinderProvider,
      Provider<BuildType> buildTypeProvider) {
    this.module = module;
    this.configMapperFinderProvider = configMapperFinderProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public RemoteConfigDataSource get() {
    return createRemoteConfigDataSource(module, configMapperFinderProvider.get(), buildTypeProvider.get());
  }

  public static ConfigModule_CreateRemoteConfigDataSourceFactory create(ConfigModule module,
      Provider<ConfigMapperFinder> configMapperFinderProvider,
      Provider<BuildType> buildTypeProvider) {
    return new ConfigModule_CreateRemoteConfigDataSourceFactory(module, configMapperFinderProvider, buildTypeProvider);
  }

  public static RemoteConfigDataSource createRemoteConfigDataSource(ConfigModule instance,
      ConfigMapperFinder configMapperFinder, BuildType buildType) {
    // checkNotNullFromProvides throws if the module method returns null. The failure therefore
    // appears when the data source is created, not later inside a consumer.
    return Preconditions.checkNotNullFromProvides(instance.createRemoteConfigDataSource(configMapperFinder, buildType));
  }
}
