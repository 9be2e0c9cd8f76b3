/*
 * Supplies LocationUseCase instances to Dagger from four providers: a type-ahead data source, a
 * recent locations use case, remote config and coroutine dispatchers. create() only stores the
 * providers. get() resolves all four and passes them to newInstance, which calls the constructor
 * in that order. newInstance can also be called directly with ready objects, which keeps
 * construction in one place for both paths.
 */
package com.cytezo.filter.location.domain;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.locationsearch.RecentLocationsUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationUseCase_Factory implements Factory<LocationUseCase> {
  /**
   * Source of the type-ahead data source passed first to the use case constructor.
   */
  private final Provider<TypeAheadDataSource> typeAheadDataSourceProvider;

  private final Provider<RecentLocationsUseCase> recentLocationsUseCaseProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private LocationUseCase_Factory(Provider<TypeAheadDataSource> typeAheadDataSourceProvider,
      Provider<RecentLocationsUseCase> recentLocationsUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.typeAheadDataSourceProvider = typeAheadDataSourceProvider;
    this.recentLocationsUseCaseProvider = recentLocationsUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * All four providers are resolved on every call, and a new LocationUseCase is returned each
   * time, even when the providers themselves return shared objects.
   */
  @Override
  public LocationUseCase get() {
    return newInstance(typeAheadDataSourceProvider.get(), recentLocationsUseCaseProvider.get(), remoteConfigProvider.get(), dispatchersProvider.get());
  }

  public static LocationUseCase_Factory create(
      Provider<TypeAheadDataSource> typeAheadDataSourceProvider,
      Provider<RecentLocationsUseCase> recentLocationsUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LocationUseCase_Factory(typeAheadDataSourceProvider, recentLocationsUseCaseProvider, remoteConfigProvider, dispatchersProvider);
  }

  /**
   * The parameter order mirrors the LocationUseCase constructor; changing the constructor's
   * signature means changing this method and get() together.
   */
  public static LocationUseCase newInstance(TypeAheadDataSource typeAheadDataSource,
      RecentLocationsUseCase recentLocationsUseCase, RemoteConfigUseCase remoteConfigUseCase,
      CoroutineDispatchers dispatchers) {
    return new LocationUseCase(typeAheadDataSource, recentLocationsUseCase, remoteConfigUseCase, dispatchers);
  }
}
