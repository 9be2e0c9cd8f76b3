/*
 * A Dagger Factory for the PropertySummaryViewDao, built the same way as the other DAO factories.
 * get() asks the AppDatabase provider for the database and passes it to misPropertySummaryViewDao
 * on the held DatabaseModule. Instances come only from create(), because the constructor is
 * private. The static method does the lookup for a module and database given directly.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.mis.data.database.PropertySummaryViewDao;
import com.cytezo.android.utils.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_MisPropertySummaryViewDaoFactory implements Factory<PropertySummaryViewDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_MisPropertySummaryViewDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PropertySummaryViewDao get() {
    // The provider is asked for the database on every call, and the module method runs again each
    // time; this class keeps no instance between calls.
    return misPropertySummaryViewDao(module, databaseProvider.get());
  }

  public static DatabaseModule_MisPropertySummaryViewDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_MisPropertySummaryViewDaoFactory(module, databaseProvider);
  }

  public static PropertySummaryViewDao misPropertySummaryViewDao(DatabaseModule instance, AppDatabase database) {
    // A null from the module's provides method stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.misPropertySummaryViewDao(database));
  }
}
