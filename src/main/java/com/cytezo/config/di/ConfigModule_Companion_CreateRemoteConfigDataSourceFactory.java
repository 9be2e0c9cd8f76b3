/*
 * Produces the RemoteConfigDataSource by handing a ConfigMapperFinder and a BuildType to
 * ConfigModule.Companion.createRemoteConfigDataSource. The two providers are read only when get()
 * is called, mapper finder first, and the module method's result is checked for null before it is
 * returned.
 */
package com.cytezo.config.di;

import com.cytezo.config.data.mapper.ConfigMapperFinder;
import com.cytezo.config.domain.RemoteConfigDataSource;
import com.cytezo.utility.buildtype.BuildType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConfigModule_Companion_CreateRemoteConfigDataSourceFactory implements Factory<RemoteConfigDataSource> {
  private final Provider<ConfigMapperFinder> configMapperFinderProvider;

  private final Provider<BuildType> buildTypeProvider;

  private ConfigModule_Companion_CreateRemoteConfigDataSourceFactory(
      Provider<ConfigMapperFinder> configMapperFinderProvider,
      Provider<BuildType> buildTypeProvider) {
    this.configMapperFinderProvider = configMapperFinderProvider;
    this.buildTypeProvider = buildTypeProvider;
  }

  @Override
  public RemoteConfigDataSource get() {
    // Each get() reaches the module method again with freshly fetched arguments; no result is kept
    // in this factory.
    return createRemoteConfigDataSource(configMapperFinderProvider.get(), buildTypeProvider.get());
  }

  public static ConfigModule_Companion_CreateRemoteConfigDataSourceFactory create(
      Provider<ConfigMapperFinder> configMapperFinderProvider,
      Provider<BuildType> buildTypeProvider) {
    return new ConfigModule_Companion_CreateRemoteConfigDataSourceFactory(configMapperFinderProvider, buildTypeProvider);
  }

  public static RemoteConfigDataSource createRemoteConfigDataSource(
      ConfigMapperFinder configMapperFinder, BuildType buildType) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null data source from here.
    return Preconditions.checkNotNullFromProvides(ConfigModule.Companion.createRemoteConfigDataSource(configMapperFinder, buildType));
  }
}
