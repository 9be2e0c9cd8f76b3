/*
 * Provides an ORMLite Dao for Station keyed by Integer from DatabaseModule.provideStationDao. It
 * fetches a DatabaseHelper from its Provider on each get() and refuses a null DAO.
 */
package com.cytezo.android.application.modules;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.modules.property.domain.Station;
import com.cytezo.android.utils.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideStationDaoFactory implements Factory<Dao<Station, Integer>> {
  private final DatabaseModule module;

  /**
   * Stored unresolved; the helper is requested only inside get(), so building the factory does not
   * fetch one.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DatabaseModule_ProvideStationDaoFactory(DatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public Dao<Station, Integer> get() {
    return Preconditions.checkNotNull(module.provideStationDao(databaseHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideStationDaoFactory create(DatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    // Same as calling the constructor; it is a static entry point that does no work beyond storing
    // the two arguments.
    return new DatabaseModule_ProvideStationDaoFactory(module, databaseHelperProvider);
  }

  public static Dao<Station, Integer> proxyProvideStationDao(DatabaseModule instance,
      DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNull(instance.provideStationDao(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
