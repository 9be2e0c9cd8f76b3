/*
 * Supplies RecentLocationsRepository to Dagger, wiring together a recent-location DAO, a
 * current-time source, the entity mapper and SharedPreferences. Each dependency is held as a
 * provider and resolved only when get runs, so building the factory resolves none of them.
 */
package com.cytezo.filter.location.data.recent;

import android.content.SharedPreferences;

import com.cytezo.utility.time.CurrentTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RecentLocationsRepository_Factory implements Factory<RecentLocationsRepository> {
  private final Provider<RecentLocationDao> recentLocationDaoProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  private final Provider<RecentLocationsEntityMapper> mapperProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private RecentLocationsRepository_Factory(
      Provider<RecentLocationDao> recentLocationDaoProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<RecentLocationsEntityMapper> mapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.recentLocationDaoProvider = recentLocationDaoProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.mapperProvider = mapperProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Resolves the four providers in constructor order and returns a new repository on each call.
   * SharedPreferences is resolved here too, so an exception from any provider surfaces from get.
   */
  @Override
  public RecentLocationsRepository get() {
    return newInstance(recentLocationDaoProvider.get(), currentTimeProvider.get(), mapperProvider.get(), sharedPreferencesProvider.get());
  }

  public static RecentLocationsRepository_Factory create(
      Provider<RecentLocationDao> recentLocationDaoProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<RecentLocationsEntityMapper> mapperProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RecentLocationsRepository_Factory(recentLocationDaoProvider, currentTimeProvider, mapperProvider, sharedPreferencesProvider);
  }

  /**
   * Argument order must match the RecentLocationsRepository constructor: DAO, time, mapper, then
   * preferences.
   */
  public static RecentLocationsRepository newInstance(RecentLocationDao recentLocationDao,
      CurrentTime currentTime, RecentLocationsEntityMapper mapper,
      SharedPreferences sharedPreferences) {
    return new RecentLocationsRepository(recentLocationDao, currentTime, mapper, sharedPreferences);
  }
}
