/*
 * Builds MultiPinMapUseCaseFactory for Dagger from three interactor factories: search results,
 * favourites and list. The favourites and list entries are the nested Factory interfaces
 * implemented by FavouritesMapInteractor_Factory_Impl and ListMapInteractor_Factory_Impl. The
 * built object therefore receives factories rather than interactors. get resolves the three
 * providers per call and passes them on in that order.
 */
package com.cytezo.map.multipin.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiPinMapUseCaseFactory_Factory implements Factory<MultiPinMapUseCaseFactory> {
  private final Provider<SearchResultsMapInteractor.Factory> searchResultsFactoryProvider;

  private final Provider<FavouritesMapInteractor.Factory> favouritesFactoryProvider;

  private final Provider<ListMapInteractor.Factory> listFactoryProvider;

  private MultiPinMapUseCaseFactory_Factory(
      Provider<SearchResultsMapInteractor.Factory> searchResultsFactoryProvider,
      Provider<FavouritesMapInteractor.Factory> favouritesFactoryProvider,
      Provider<ListMapInteractor.Factory> listFactoryProvider) {
    this.searchResultsFactoryProvider = searchResultsFactoryProvider;
    this.favouritesFactoryProvider = favouritesFactoryProvider;
    this.listFactoryProvider = listFactoryProvider;
  }

  @Override
  public MultiPinMapUseCaseFactory get() {
    // The providers are resolved on each call. Providers made by the Impl classes' create methods
    // return the same wrapped Impl every time.
    return newInstance(searchResultsFactoryProvider.get(), favouritesFactoryProvider.get(), listFactoryProvider.get());
  }

  public static MultiPinMapUseCaseFactory_Factory create(
      Provider<SearchResultsMapInteractor.Factory> searchResultsFactoryProvider,
      Provider<FavouritesMapInteractor.Factory> favouritesFactoryProvider,
      Provider<ListMapInteractor.Factory> listFactoryProvider) {
    return new MultiPinMapUseCaseFactory_Factory(searchResultsFactoryProvider, favouritesFactoryProvider, listFactoryProvider);
  }

  public static MultiPinMapUseCaseFactory newInstance(
      SearchResultsMapInteractor.Factory searchResultsFactory,
      FavouritesMapInteractor.Factory favouritesFactory, ListMapInteractor.Factory listFactory) {
    // All three arguments are distinct nested Factory types, so an argument-order slip would fail
    // at compile time.
    return new MultiPinMapUseCaseFactory(searchResultsFactory, favouritesFactory, listFactory);
  }
}
