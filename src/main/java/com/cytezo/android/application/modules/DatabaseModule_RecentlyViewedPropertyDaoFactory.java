/*
 * Dagger factory that supplies a RecentlyViewedPropertyDao by asking DatabaseModule for it with
 * the AppDatabase from its provider. create fixes the module and the database provider. get
 * resolves the database on every call and delegates to the static recentlyViewedPropertyDao
 * method, which also serves callers that already hold a database.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.recentlyviewed.data.RecentlyViewedPropertyDao;
import com.cytezo.android.utils.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_RecentlyViewedPropertyDaoFactory implements Factory<RecentlyViewedPropertyDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_RecentlyViewedPropertyDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecentlyViewedPropertyDao get() {
    return recentlyViewedPropertyDao(module, databaseProvider.get());
  }

  public static DatabaseModule_RecentlyViewedPropertyDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_RecentlyViewedPropertyDaoFactory(module, databaseProvider);
  }

  public static RecentlyViewedPropertyDao recentlyViewedPropertyDao(DatabaseModule instance,
      AppDatabase database) {
    // Throws if the module returns null, so no null DAO is handed out.
    return Preconditions.checkNotNullFromProvides(instance.recentlyViewedPropertyDao(database));
  }
}
