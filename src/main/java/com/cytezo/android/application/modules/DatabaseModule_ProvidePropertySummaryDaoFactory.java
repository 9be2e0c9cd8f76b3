/*
 * Provides an ORMLite Dao for PropertySummary keyed by Long through
 * DatabaseModule.providePropertySummaryDao. The helper is resolved from its Provider inside get(),
 * not at construction, so building this factory never touches the database helper.
 */
package com.cytezo.android.application.modules;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.android.utils.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePropertySummaryDaoFactory implements Factory<Dao<PropertySummary, Long>> {
  private final DatabaseModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DatabaseModule_ProvidePropertySummaryDaoFactory(DatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public Dao<PropertySummary, Long> get() {
    // The helper is obtained before the module method runs. An exception from either the Provider
    // or the module propagates unchanged, and a null DAO becomes a NullPointerException.
    return Preconditions.checkNotNull(module.providePropertySummaryDao(databaseHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvidePropertySummaryDaoFactory create(DatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new DatabaseModule_ProvidePropertySummaryDaoFactory(module, databaseHelperProvider);
  }

  public static Dao<PropertySummary, Long> proxyProvidePropertySummaryDao(DatabaseModule instance,
      DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNull(instance.providePropertySummaryDao(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
