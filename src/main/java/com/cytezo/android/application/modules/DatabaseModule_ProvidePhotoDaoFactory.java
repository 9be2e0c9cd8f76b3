/*
 * Hands Dagger an ORMLite Dao for Photo keyed by Long, built by DatabaseModule.providePhotoDao
 * from a DatabaseHelper. get() pulls the helper from the injected Provider, passes it to the
 * module and rejects a null result. proxyProvidePhotoDao makes the same checked call with a helper
 * the caller already holds.
 */
package com.cytezo.android.application.modules;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.modules.property.domain.Photo;
import com.cytezo.android.utils.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePhotoDaoFactory implements Factory<Dao<Photo, Long>> {
  private final DatabaseModule module;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DatabaseModule_ProvidePhotoDaoFactory(DatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public Dao<Photo, Long> get() {
    // Nothing is cached here: every call fetches the helper again and re-invokes the module
    // method, and a null DAO throws NullPointerException.
    return Preconditions.checkNotNull(module.providePhotoDao(databaseHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvidePhotoDaoFactory create(DatabaseModule module,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new DatabaseModule_ProvidePhotoDaoFactory(module, databaseHelperProvider);
  }

  public static Dao<Photo, Long> proxyProvidePhotoDao(DatabaseModule instance,
      DatabaseHelper databaseHelper) {
    return Preconditions.checkNotNull(instance.providePhotoDao(databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
