/*
 * Supplies an ORMLite Dao for VirtualTour keyed by String, built by
 * DatabaseModule.provideVirtualTourDao from a DatabaseHelper. get() takes the helper from the
 * stored Provider, while proxyProvideVirtualTourDao takes it as an argument. Both reject a null
 * DAO with NullPointerException.
 */
package com.cytezo.android.application.modules;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.modules.property.domain.VirtualTour;
import com.cytezo.android.utils.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideVirtualTourDaoFactory implements Factory<Dao<VirtualTour, String>> {
  private final DatabaseModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DatabaseModule_ProvideVirtualTourDaoFactory(DatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public Dao<VirtualTour, String> get() {
    // There is no caching at this level: each call re-resolves the helper and invokes the module
    // method again, so any reuse of a single DAO has to come from the module or the helper.
    return Preconditions.checkNotNull(module.provideVirtualTourDao(databaseHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideVirtualTourDaoFactory create(DatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new DatabaseModule_ProvideVirtualTourDaoFactory(module, databaseHelperProvider);
  }

  public static Dao<VirtualTour, String> proxyProvideVirtualTourDao(DatabaseModule instance,
      DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNull(instance.provideVirtualTourDao(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
