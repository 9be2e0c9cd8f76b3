/*
 * A Dagger Factory for the LocalHomepageViewDao. Each get() asks the AppDatabase provider for the
 * database and hands it to misLocalHomepageViewDao on the DatabaseModule instance it holds. The
 * constructor is private, so instances come only from create(). The static misLocalHomepageViewDao
 * lets the same lookup run with an explicit module and database, without a factory object.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.mis.data.database.LocalHomepageViewDao;
import com.cytezo.android.utils.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_MisLocalHomepageViewDaoFactory implements Factory<LocalHomepageViewDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_MisLocalHomepageViewDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalHomepageViewDao get() {
    // Nothing is cached here: each call repeats both the provider lookup and the module call.
    return misLocalHomepageViewDao(module, databaseProvider.get());
  }

  public static DatabaseModule_MisLocalHomepageViewDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_MisLocalHomepageViewDaoFactory(module, databaseProvider);
  }

  public static LocalHomepageViewDao misLocalHomepageViewDao(DatabaseModule instance, AppDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null DAO never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(instance.misLocalHomepageViewDao(database));
  }
}
