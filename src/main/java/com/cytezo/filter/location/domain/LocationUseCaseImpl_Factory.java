/*
 * Builds LocationUseCaseImpl objects from four providers: a type-ahead data source,
 * recent-locations use case, remote config use case and coroutine dispatchers. The providers are
 * handed over once through create and held in final fields. Each call to get then draws one value
 * from every provider and passes them to newInstance, which holds the only constructor call.
 * Nothing is cached here, so every get returns a new LocationUseCaseImpl; whether its dependencies
 * are shared depends on the providers.
 */
package com.cytezo.filter.location.domain;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.locationsearch.RecentLocationsUseCase;
import com.cytezo.domain.locationsearch.TypeAheadDataSource;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationUseCaseImpl_Factory implements Factory<LocationUseCaseImpl> {
  private final Provider<TypeAheadDataSource> typeAheadDataSourceProvider;

  private final Provider<RecentLocationsUseCase> recentLocationsUseCaseProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private LocationUseCaseImpl_Factory(Provider<TypeAheadDataSource> typeAheadDataSourceProvider,
      Provider<RecentLocationsUseCase> recentLocationsUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.typeAheadDataSourceProvider = typeAheadDataSourceProvider;
    this.recentLocationsUseCaseProvider = recentLocationsUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LocationUseCaseImpl get() {
    // All four providers are queried again on each call, so any reuse of dependencies is decided
    // by the providers given to create, not by this factory.
    return newInstance(typeAheadDataSourceProvider.get(), recentLocationsUseCaseProvider.get(), remoteConfigProvider.get(), dispatchersProvider.get());
  }

  // The only way to get a factory, since the constructor is private; the providers are stored as
  // given and are not called until get runs.
  public static LocationUseCaseImpl_Factory create(
      Provider<TypeAheadDataSource> typeAheadDataSourceProvider,
      Provider<RecentLocationsUseCase> recentLocationsUseCaseProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LocationUseCaseImpl_Factory(typeAheadDataSourceProvider, recentLocationsUseCaseProvider, remoteConfigProvider, dispatchersProvider);
  }

  // Builds an instance directly from ready values, skipping the providers; get delegates here so
  // both paths share one constructor call.
  public static LocationUseCaseImpl newInstance(TypeAheadDataSource typeAheadDataSource,
      RecentLocationsUseCase recentLocationsUseCase, RemoteConfigUseCase remoteConfigUseCase,
      CoroutineDispatchers dispatchers) {
    return new LocationUseCaseImpl(typeAheadDataSource, recentLocationsUseCase, remoteConfigUseCase, dispatchers);
  }
}
