/*
 * Builds MultiPinMapTrackerFactory from two parts: a ready MultiPinSearchResultsMapTracker and the
 * MultiPinFavouritesMapTracker.Factory that makes favourites trackers. get reads both providers in
 * that order on each call and passes them to newInstance. Each MultiPinMapTrackerFactory therefore
 * holds whatever instances the providers give at that moment.
 */
package com.cytezo.map.multipin.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MultiPinMapTrackerFactory_Factory implements Factory<MultiPinMapTrackerFactory> {
  /**
   * The search side comes as a finished tracker, while the favourites side below comes as a
   * factory for trackers.
   */
  private final Provider<MultiPinSearchResultsMapTracker> searchTrackerProvider;

  private final Provider<MultiPinFavouritesMapTracker.Factory> favouritesTrackerFactoryProvider;

  private MultiPinMapTrackerFactory_Factory(
      Provider<MultiPinSearchResultsMapTracker> searchTrackerProvider,
      Provider<MultiPinFavouritesMapTracker.Factory> favouritesTrackerFactoryProvider) {
    this.searchTrackerProvider = searchTrackerProvider;
    this.favouritesTrackerFactoryProvider = favouritesTrackerFactoryProvider;
  }

  @Override
  public MultiPinMapTrackerFactory get() {
    return newInstance(searchTrackerProvider.get(), favouritesTrackerFactoryProvider.get());
  }

  public static MultiPinMapTrackerFactory_Factory create(
      Provider<MultiPinSearchResultsMapTracker> searchTrackerProvider,
      Provider<MultiPinFavouritesMapTracker.Factory> favouritesTrackerFactoryProvider) {
    return new MultiPinMapTrackerFactory_Factory(searchTrackerProvider, favouritesTrackerFactoryProvider);
  }

  public static MultiPinMapTrackerFactory newInstance(MultiPinSearchResultsMapTracker searchTracker,
      MultiPinFavouritesMapTracker.Factory favouritesTrackerFactory) {
    return new MultiPinMapTrackerFactory(searchTracker, favouritesTrackerFactory);
  }
}
