/*
 * A Dagger Factory for the LocalHomePageDao. get() takes the AppDatabase from its provider and
 * calls provideLocalHomepageDao on the held DatabaseModule. create() is the only way to build one,
 * since the constructor is private. The static provideLocalHomepageDao does the same call for a
 * module and database passed in directly.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.localhomepage.data.database.LocalHomePageDao;
import com.cytezo.android.utils.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_ProvideLocalHomepageDaoFactory implements Factory<LocalHomePageDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_ProvideLocalHomepageDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalHomePageDao get() {
    // There is no caching: each get() repeats the database lookup and the module call.
    return provideLocalHomepageDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideLocalHomepageDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvideLocalHomepageDaoFactory(module, databaseProvider);
  }

  public static LocalHomePageDao provideLocalHomepageDao(DatabaseModule instance, AppDatabase database) {
    // checkNotNullFromProvides turns a null returned by the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalHomepageDao(database));
  }
}
