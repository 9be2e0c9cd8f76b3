/*
 * Yields GetLocationsUseCase objects by passing a LocationSearchRepository, taken from its
 * provider, to LocationSearchModule.provideGetLocationSearchUseCase. The repository provider is
 * consulted only when get() runs, not at construction, so the dependency is resolved at each
 * request. A null from the module aborts with a NullPointerException instead of being injected.
 * The static proxy method makes the same checked call for callers that already hold the module
 * instance and a repository.
 */
package com.cytezo.android.modules.locationsearch.di;

import com.cytezo.android.modules.locationsearch.domain.repository.LocationSearchRepository;
import com.cytezo.android.modules.locationsearch.domain.usecase.GetLocationsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationSearchModule_ProvideGetLocationSearchUseCaseFactory
    implements Factory<GetLocationsUseCase> {
  private final LocationSearchModule module;

  private final Provider<LocationSearchRepository> locationSearchRepositoryProvider;

  public LocationSearchModule_ProvideGetLocationSearchUseCaseFactory(
      LocationSearchModule module,
      Provider<LocationSearchRepository> locationSearchRepositoryProvider) {
    this.module = module;
    this.locationSearchRepositoryProvider = locationSearchRepositoryProvider;
  }

  @Override
  public GetLocationsUseCase get() {
    // This factory keeps no instance between calls; whether the same use case comes back depends
    // on the module method and the provider.
    return Preconditions.checkNotNull(
        module.provideGetLocationSearchUseCase(locationSearchRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationSearchModule_ProvideGetLocationSearchUseCaseFactory create(
      LocationSearchModule module,
      Provider<LocationSearchRepository> locationSearchRepositoryProvider) {
    return new LocationSearchModule_ProvideGetLocationSearchUseCaseFactory(
        module, locationSearchRepositoryProvider);
  }

  public static GetLocationsUseCase proxyProvideGetLocationSearchUseCase(
      LocationSearchModule instance, LocationSearchRepository locationSearchRepository) {
    return Preconditions.checkNotNull(
        instance.provideGetLocationSearchUseCase(locationSearchRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
