/*
 * Provides an ORMLite Dao for RecentSearchLocation with a String id, delegating to
 * DatabaseModule.provideRecentSearchLocationDao. get() and the static proxy differ only in where
 * the DatabaseHelper comes from: a stored Provider versus an argument.
 */
package com.cytezo.android.application.modules;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.modules.search.domain.location.RecentSearchLocation;
import com.cytezo.android.utils.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideRecentSearchLocationDaoFactory implements Factory<Dao<RecentSearchLocation, String>> {
  private final DatabaseModule module;

  /**
   * Consulted once per get() call; whatever instance the Provider returns is passed straight to
   * the module.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DatabaseModule_ProvideRecentSearchLocationDaoFactory(DatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public Dao<RecentSearchLocation, String> get() {
    // There is no memoisation: two get() calls return whatever the module returns each time, and a
    // null return is turned into a NullPointerException.
    return Preconditions.checkNotNull(module.provideRecentSearchLocationDao(databaseHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideRecentSearchLocationDaoFactory create(DatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new DatabaseModule_ProvideRecentSearchLocationDaoFactory(module, databaseHelperProvider);
  }

  public static Dao<RecentSearchLocation, String> proxyProvideRecentSearchLocationDao(
      DatabaseModule instance, DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNull(instance.provideRecentSearchLocationDao(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
