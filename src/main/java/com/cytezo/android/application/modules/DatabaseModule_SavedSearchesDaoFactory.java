/*
 * A Dagger Factory for the SavedSearchesDao. get() takes the database from the AppDatabase
 * provider and calls savedSearchesDao on the held DatabaseModule instance. Instances are made only
 * by create(), because the constructor is private. The static savedSearchesDao makes the same call
 * for an explicit module and database.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.savedsearch.data.storage.SavedSearchesDao;
import com.cytezo.android.utils.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_SavedSearchesDaoFactory implements Factory<SavedSearchesDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_SavedSearchesDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SavedSearchesDao get() {
    // Each call fetches the database again and repeats the module call; no DAO is kept between
    // calls.
    return savedSearchesDao(module, databaseProvider.get());
  }

  public static DatabaseModule_SavedSearchesDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_SavedSearchesDaoFactory(module, databaseProvider);
  }

  public static SavedSearchesDao savedSearchesDao(DatabaseModule instance, AppDatabase database) {
    // A null returned by the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.savedSearchesDao(database));
  }
}
