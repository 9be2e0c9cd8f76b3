/*
 * Supplies an ORMLite Dao for PropertyNote keyed by Integer, obtained from
 * DatabaseModule.providePropertyNoteDao. The module and a DatabaseHelper Provider are fixed at
 * construction; get() resolves the helper, calls the module and null-checks the result.
 */
package com.cytezo.android.application.modules;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.modules.property.domain.PropertyNote;
import com.cytezo.android.utils.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePropertyNoteDaoFactory implements Factory<Dao<PropertyNote, Integer>> {
  private final DatabaseModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DatabaseModule_ProvidePropertyNoteDaoFactory(DatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public Dao<PropertyNote, Integer> get() {
    return Preconditions.checkNotNull(module.providePropertyNoteDao(databaseHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it neither calls the module nor resolves the helper.
   */
  public static DatabaseModule_ProvidePropertyNoteDaoFactory create(DatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new DatabaseModule_ProvidePropertyNoteDaoFactory(module, databaseHelperProvider);
  }

  public static Dao<PropertyNote, Integer> proxyProvidePropertyNoteDao(DatabaseModule instance,
      DatabaseHelper databaseHelper) {
    // Takes a concrete helper instead of a Provider, so the caller decides where the helper comes
    // from; a null result still throws.
    return Preconditions.checkNotNull(instance.providePropertyNoteDao(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
