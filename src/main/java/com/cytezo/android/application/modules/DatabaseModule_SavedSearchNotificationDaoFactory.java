/*
 * Dagger factory that supplies a SavedSearchNotificationDao, obtained from the AppDatabase through
 * DatabaseModule.savedSearchNotificationDao. create sets both the module and the database
 * provider. Each get call resolves the database and then delegates to the static method, so the
 * DAO comes from the module each time rather than from any cache here.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.useractivity.data.savedsearch.SavedSearchNotificationDao;
import com.cytezo.android.utils.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DatabaseModule_SavedSearchNotificationDaoFactory implements Factory<SavedSearchNotificationDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  private DatabaseModule_SavedSearchNotificationDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SavedSearchNotificationDao get() {
    return savedSearchNotificationDao(module, databaseProvider.get());
  }

  public static DatabaseModule_SavedSearchNotificationDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_SavedSearchNotificationDaoFactory(module, databaseProvider);
  }

  public static SavedSearchNotificationDao savedSearchNotificationDao(DatabaseModule instance,
      AppDatabase database) {
    // A null result from the module causes an exception here rather than a null injection.
    return Preconditions.checkNotNullFromProvides(instance.savedSearchNotificationDao(database));
  }
}
