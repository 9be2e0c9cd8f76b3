/*
 * Builds MultiPinMapUseCaseFactory from two assisted factories, one for search-results map use
 * cases and one for favourites-list map use cases. get reads each provider once per call. The
 * providers are typed to the Factory interfaces that the _Impl classes in this package implement.
 */
package com.cytezo.map.multipin.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiPinMapUseCaseFactory_Factory implements Factory<MultiPinMapUseCaseFactory> {
  /**
   * Yields a factory, not a use case, because each search-results use case needs criteria, sort
   * type, list id, saved-search params and a tracker supplied when it is created.
   */
  private final Provider<MultiPinSearchResultsMapUseCase.Factory> searchResultsFactoryProvider;

  private final Provider<MultiPinFavouritesListMapUseCase.Factory> favouritesFactoryProvider;

  private MultiPinMapUseCaseFactory_Factory(
      Provider<MultiPinSearchResultsMapUseCase.Factory> searchResultsFactoryProvider,
      Provider<MultiPinFavouritesListMapUseCase.Factory> favouritesFactoryProvider) {
    this.searchResultsFactoryProvider = searchResultsFactoryProvider;
    this.favouritesFactoryProvider = favouritesFactoryProvider;
  }

  @Override
  public MultiPinMapUseCaseFactory get() {
    return newInstance(searchResultsFactoryProvider.get(), favouritesFactoryProvider.get());
  }

  public static MultiPinMapUseCaseFactory_Factory create(
      Provider<MultiPinSearchResultsMapUseCase.Factory> searchResultsFactoryProvider,
      Provider<MultiPinFavouritesListMapUseCase.Factory> favouritesFactoryProvider) {
    return new MultiPinMapUseCaseFactory_Factory(searchResultsFactoryProvider, favouritesFactoryProvider);
  }

  public static MultiPinMapUseCaseFactory newInstance(
      MultiPinSearchResultsMapUseCase.Factory searchResultsFactory,
      MultiPinFavouritesListMapUseCase.Factory favouritesFactory) {
    return new MultiPinMapUseCaseFactory(searchResultsFactory, favouritesFactory);
  }
}
