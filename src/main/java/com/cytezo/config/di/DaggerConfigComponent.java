/*
 * Builds the config feature's object graph from the utility API the caller passes in. The factory
 * checks all three inputs, then the component wires a build-type lookup into a single cached
 * remote config data source. Use cases are created fresh on each request but share that one data
 * source, and their interceptors are fetched from the module on every call.
 */
package com.cytezo.config.di;

import android.content.Context;

import com.cytezo.config.data.mapper.ConfigMapperFinder_Factory;
import com.cytezo.config.domain.RemoteConfigDataSource;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.track.di.TrackApi;
import com.cytezo.utility.buildtype.BuildType;
import com.cytezo.utility.di.UtilityApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerConfigComponent {
  private DaggerConfigComponent() {
  }

  public static ConfigComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ConfigComponent.Factory {
    @Override
    public ConfigComponent create(Context applicationContext, TrackApi trackApi,
        UtilityApi utilityApi) {
      // A null argument fails here with a NullPointerException, before any wiring runs.
      Preconditions.checkNotNull(applicationContext);
      Preconditions.checkNotNull(trackApi);
      Preconditions.checkNotNull(utilityApi);
      // New module instances are made per component, so the cached data source of one component is
      // never shared with another.
      return new ConfigComponentImpl(new ConfigModule(), new InterceptorsModule(), trackApi, utilityApi, applicationContext);
    }
  }

  private static final class ConfigComponentImpl implements ConfigComponent {
    private final ConfigComponentImpl configComponentImpl = this;

    private Provider<BuildType> getBuildTypeProvider;

    private Provider<RemoteConfigDataSource> createRemoteConfigDataSourceProvider;

    private final InterceptorsModule interceptorsModule;

    private ConfigComponentImpl(ConfigModule configModule, InterceptorsModule interceptorsModule,
        TrackApi trackApi, UtilityApi utilityApi, Context applicationContextParam) {

      this.interceptorsModule=interceptorsModule;
      initialize(configModule, interceptorsModule, trackApi, utilityApi, applicationContextParam);

    }

    private void initialize(final ConfigModule configModule,
        final InterceptorsModule interceptorsModule, final TrackApi trackApi,
        final UtilityApi utilityApi, final Context applicationContextParam) {

      // The build type is read from the utility API on each get and is not cached here.
      this.getBuildTypeProvider = new com.cytezo.config.di.DaggerConfigComponent.ConfigComponentImpl.GetBuildTypeProvider(utilityApi);

      // DoubleCheck builds the data source once, on the first get, and then returns that same
      // instance thread-safely, so getUseCase and getDataSource always hand out one shared data
      // source.
      this.createRemoteConfigDataSourceProvider = DoubleCheck.provider(ConfigModule_CreateRemoteConfigDataSourceFactory.create(configModule, ConfigMapperFinder_Factory.create(), getBuildTypeProvider));

    }

    @Override
    public RemoteConfigUseCase getUseCase() {
      // Each call returns a new use case around the cached data source, and it asks the module for
      // the interceptors again each time.
      return new RemoteConfigUseCase(createRemoteConfigDataSourceProvider.get(), InterceptorsModule_InterceptorsFactory.interceptors(interceptorsModule));
    }

    @Override
    public RemoteConfigDataSource getDataSource() {
      return createRemoteConfigDataSourceProvider.get();
    }

    private static final class GetBuildTypeProvider implements Provider<BuildType> {
      private final UtilityApi utilityApi;

      GetBuildTypeProvider(UtilityApi utilityApi) {
        this.utilityApi = utilityApi;
      }

      @Override
      public BuildType get() {
        // If the utility API returns null, this throws an exception naming the component method,
        // so null never reaches the mapper wiring.
        return Preconditions.checkNotNullFromComponent(utilityApi.getBuildType());
      }
    }
  }
}
