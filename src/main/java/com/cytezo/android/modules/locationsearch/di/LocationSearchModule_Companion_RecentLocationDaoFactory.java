/*
 * Dagger factory that supplies the RecentLocationDao from the app's Room database through the
 * location search companion's provider method. Each get() fetches the database from its provider
 * and calls the module method again, so nothing is cached here.
 */
package com.cytezo.android.modules.locationsearch.di;

import com.cytezo.android.utils.database.AppDatabase;
import com.cytezo.filter.location.data.recent.RecentLocationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationSearchModule_Companion_RecentLocationDaoFactory implements Factory<RecentLocationDao> {
  private final Provider<AppDatabase> databaseProvider;

  // Private, so instances come only through create().
  private LocationSearchModule_Companion_RecentLocationDaoFactory(
      Provider<AppDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecentLocationDao get() {
    return recentLocationDao(databaseProvider.get());
  }

  public static LocationSearchModule_Companion_RecentLocationDaoFactory create(
      Provider<AppDatabase> databaseProvider) {
    return new LocationSearchModule_Companion_RecentLocationDaoFactory(databaseProvider);
  }

  // Static form usable without a factory instance. A null DAO from the module method fails at once
  // in checkNotNullFromProvides.
  public static RecentLocationDao recentLocationDao(AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(LocationSearchModule.Companion.recentLocationDao(database));
  }
}
