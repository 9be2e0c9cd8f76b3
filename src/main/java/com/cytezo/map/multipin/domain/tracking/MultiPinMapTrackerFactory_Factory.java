/*
 * Builds MultiPinMapTrackerFactory for Dagger from three inputs. The search-results tracker
 * arrives as a ready instance, while the favourites and list trackers arrive only as their nested
 * Factory objects. Those are the types produced by SearchResultsMapTracker_Factory,
 * FavouritesMapTracker_Factory_Factory and ListMapTracker_Factory_Factory. get resolves all three
 * providers per call and hands them to the constructor in that order.
 */
package com.cytezo.map.multipin.domain.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiPinMapTrackerFactory_Factory implements Factory<MultiPinMapTrackerFactory> {
  private final Provider<SearchResultsMapTracker> searchTrackerProvider;

  // Yields the favourites tracker's nested Factory, not a tracker.
  private final Provider<FavouritesMapTracker.Factory> favouritesTrackerFactoryProvider;

  private final Provider<ListMapTracker.Factory> listTrackerFactoryProvider;

  private MultiPinMapTrackerFactory_Factory(
      Provider<SearchResultsMapTracker> searchTrackerProvider,
      Provider<FavouritesMapTracker.Factory> favouritesTrackerFactoryProvider,
      Provider<ListMapTracker.Factory> listTrackerFactoryProvider) {
    this.searchTrackerProvider = searchTrackerProvider;
    this.favouritesTrackerFactoryProvider = favouritesTrackerFactoryProvider;
    this.listTrackerFactoryProvider = listTrackerFactoryProvider;
  }

  @Override
  public MultiPinMapTrackerFactory get() {
    // The search tracker provider is asked first. The result is a new tracker on each call unless
    // that provider is scoped.
    return newInstance(searchTrackerProvider.get(), favouritesTrackerFactoryProvider.get(), listTrackerFactoryProvider.get());
  }

  public static MultiPinMapTrackerFactory_Factory create(
      Provider<SearchResultsMapTracker> searchTrackerProvider,
      Provider<FavouritesMapTracker.Factory> favouritesTrackerFactoryProvider,
      Provider<ListMapTracker.Factory> listTrackerFactoryProvider) {
    return new MultiPinMapTrackerFactory_Factory(searchTrackerProvider, favouritesTrackerFactoryProvider, listTrackerFactoryProvider);
  }

  public static MultiPinMapTrackerFactory newInstance(SearchResultsMapTracker searchTracker,
      FavouritesMapTracker.Factory favouritesTrackerFactory,
      ListMapTracker.Factory listTrackerFactory) {
    // The three arguments have distinct types, so getting the order wrong fails to compile rather
    // than misrouting a value.
    return new MultiPinMapTrackerFactory(searchTracker, favouritesTrackerFactory, listTrackerFactory);
  }
}
