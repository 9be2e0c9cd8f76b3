/*
 * Supplies the ORMLite Dao for MISLocalHomepageRequest rows, keyed by Integer, by taking a
 * DatabaseHelper from its provider and asking DatabaseModule for the Dao built on it. The helper
 * must be resolved before a Dao can exist, so get() always fetches it first. Any exception the
 * module raises while obtaining the Dao propagates out of get(), and a null Dao is turned into an
 * exception by checkNotNullFromProvides.
 */
package com.cytezo.android.application.modules;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.modules.mis.domain.MISLocalHomepageRequest;
import com.cytezo.android.utils.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideMISLocalHomepageRequestDaoFactory implements Factory<Dao<MISLocalHomepageRequest, Integer>> {
  private final DatabaseModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DatabaseModule_ProvideMISLocalHomepageRequestDaoFactory(DatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public Dao<MISLocalHomepageRequest, Integer> get() {
    return provideMISLocalHomepageRequestDao(module, databaseHelperProvider.get());
  }

  public static DatabaseModule_ProvideMISLocalHomepageRequestDaoFactory create(
      DatabaseModule module, Provider<DatabaseHelper> databaseHelperProvider) {
    return new DatabaseModule_ProvideMISLocalHomepageRequestDaoFactory(module, databaseHelperProvider);
  }

  public static Dao<MISLocalHomepageRequest, Integer> provideMISLocalHomepageRequestDao(
      DatabaseModule instance, DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNullFromProvides(instance.provideMISLocalHomepageRequestDao(databaseHelper));
  }
}
