/*
 * Builds MultiPinFavouritesListMapUseCase objects from five Dagger-supplied dependencies plus a
 * tracker passed in when each use case is made. create only stores the providers. get reads each
 * provider on every call and passes the values and the tracker to newInstance, which calls the
 * constructor. Because get reads the providers afresh, whether two use cases share a dependency
 * depends on each provider's scope.
 */
package com.cytezo.map.multipin.domain;

import com.cytezo.domain.savedproperty.FavouritePropertiesUseCase;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

/**
 * Does not implement Factory, because a use case can't be built without the caller's tracker.
 * MultiPinFavouritesListMapUseCase_Factory_Impl adapts it to the
 * MultiPinFavouritesListMapUseCase.Factory interface.
 */
public final class MultiPinFavouritesListMapUseCase_Factory {
  private final Provider<FavouritePropertiesUseCase> favouritesUseCaseProvider;

  private final Provider<MultiPinFavouritesMapDomainMapper> mapperProvider;

  private final Provider<FavouriteFiltersMapper> filtersMapperProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private MultiPinFavouritesListMapUseCase_Factory(
      Provider<FavouritePropertiesUseCase> favouritesUseCaseProvider,
      Provider<MultiPinFavouritesMapDomainMapper> mapperProvider,
      Provider<FavouriteFiltersMapper> filtersMapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<StringResolver> stringResolverProvider) {
    this.favouritesUseCaseProvider = favouritesUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.filtersMapperProvider = filtersMapperProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.stringResolverProvider = stringResolverProvider;
  }

  public MultiPinFavouritesListMapUseCase get(MultiPinFavouritesMapTracker tracker) {
    // Provider values go in constructor order with the tracker last. All six types differ, so a
    // swapped pair would fail to compile rather than misroute a value.
    return newInstance(favouritesUseCaseProvider.get(), mapperProvider.get(), filtersMapperProvider.get(), dispatchersProvider.get(), stringResolverProvider.get(), tracker);
  }

  public static MultiPinFavouritesListMapUseCase_Factory create(
      Provider<FavouritePropertiesUseCase> favouritesUseCaseProvider,
      Provider<MultiPinFavouritesMapDomainMapper> mapperProvider,
      Provider<FavouriteFiltersMapper> filtersMapperProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<StringResolver> stringResolverProvider) {
    // The only way to build this factory, since the constructor is private; nothing is resolved
    // until get runs.
    return new MultiPinFavouritesListMapUseCase_Factory(favouritesUseCaseProvider, mapperProvider, filtersMapperProvider, dispatchersProvider, stringResolverProvider);
  }

  public static MultiPinFavouritesListMapUseCase newInstance(
      FavouritePropertiesUseCase favouritesUseCase, MultiPinFavouritesMapDomainMapper mapper,
      FavouriteFiltersMapper filtersMapper, CoroutineDispatchers dispatchers,
      StringResolver stringResolver, MultiPinFavouritesMapTracker tracker) {
    // Plain constructor call with no checks, so any null argument reaches the use case unchanged.
    return new MultiPinFavouritesListMapUseCase(favouritesUseCase, mapper, filtersMapper, dispatchers, stringResolver, tracker);
  }
}
