/*
 * Dagger factory that supplies a UserActivityDao by passing the AppDatabase from its provider to
 * DatabaseModule.userActivityDao. get resolves the database and delegates to the static
 * userActivityDao method, which callers that hold a database can use directly.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.useractivity.data.UserActivityDao;
import com.cytezo.android.utils.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_UserActivityDaoFactory implements Factory<UserActivityDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_UserActivityDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserActivityDao get() {
    return userActivityDao(module, databaseProvider.get());
  }

  public static DatabaseModule_UserActivityDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_UserActivityDaoFactory(module, databaseProvider);
  }

  public static UserActivityDao userActivityDao(DatabaseModule instance, AppDatabase database) {
    // The check throws if the module returns null, so the DAO is never injected as null.
    return Preconditions.checkNotNullFromProvides(instance.userActivityDao(database));
  }
}
