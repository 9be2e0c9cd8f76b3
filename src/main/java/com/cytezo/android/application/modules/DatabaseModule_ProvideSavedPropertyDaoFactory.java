/*
 * Supplies a DAO typed as SavedPropertyDao rather than a parameterised Dao, from
 * DatabaseModule.provideSavedPropertyDao. Like the other DAO factories, it keeps the module plus a
 * DatabaseHelper Provider. get() resolves the helper and null-checks the module's result.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.user.domain.dao.SavedPropertyDao;
import com.cytezo.android.utils.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideSavedPropertyDaoFactory implements Factory<SavedPropertyDao> {
  private final DatabaseModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DatabaseModule_ProvideSavedPropertyDaoFactory(DatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public SavedPropertyDao get() {
    return Preconditions.checkNotNull(module.provideSavedPropertyDao(databaseHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideSavedPropertyDaoFactory create(DatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new DatabaseModule_ProvideSavedPropertyDaoFactory(module, databaseHelperProvider);
  }

  /**
   * Lets callers that already hold a DatabaseHelper get the DAO without going through a Provider;
   * a null result throws NullPointerException.
   */
  public static SavedPropertyDao proxyProvideSavedPropertyDao(DatabaseModule instance,
      DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNull(instance.provideSavedPropertyDao(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
