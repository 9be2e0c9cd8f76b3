/*
 * Provides an ORMLite Dao for SearchableLocation keyed by String via
 * DatabaseModule.provideSearchableLocationDao. The constructor and create only store the module
 * and the helper Provider; the helper is requested, and the module called, each time get() runs.
 */
package com.cytezo.android.application.modules;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.modules.locationsearch.data.dto.SearchableLocation;
import com.cytezo.android.utils.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSearchableLocationDaoFactory implements Factory<Dao<SearchableLocation, String>> {
  private final DatabaseModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DatabaseModule_ProvideSearchableLocationDaoFactory(DatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public Dao<SearchableLocation, String> get() {
    // The module method receives the helper just obtained. If it returns null, checkNotNull throws
    // NullPointerException carrying this message instead of handing null to an injection site.
    return Preconditions.checkNotNull(module.provideSearchableLocationDao(databaseHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideSearchableLocationDaoFactory create(DatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new DatabaseModule_ProvideSearchableLocationDaoFactory(module, databaseHelperProvider);
  }

  /**
   * Static path for callers holding a DatabaseHelper directly, with the same null check.
   */
  public static Dao<SearchableLocation, String> proxyProvideSearchableLocationDao(
      DatabaseModule instance, DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNull(instance.provideSearchableLocationDao(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
