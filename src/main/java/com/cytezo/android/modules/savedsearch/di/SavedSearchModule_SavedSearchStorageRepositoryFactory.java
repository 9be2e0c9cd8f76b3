/*
 * Builds the SavedSearchStorageRepository from a UserDataManagementSavedSearchDao and a
 * DatabaseHelper by calling the SavedSearchModule's savedSearchStorageRepository. Both come from
 * Providers set at construction and are resolved on each get(), which passes them through the
 * static proxy. That proxy enforces a non-null result. The repository produced here is what the
 * load, get and update use case factories draw from their storage Providers.
 */
package com.cytezo.android.modules.savedsearch.di;

import com.cytezo.android.modules.savedsearch.domain.repository.SavedSearchStorageRepository;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;
import com.cytezo.android.utils.database.DatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedSearchModule_SavedSearchStorageRepositoryFactory implements Factory<SavedSearchStorageRepository> {
  private final SavedSearchModule module;

  private final Provider<UserDataManagementSavedSearchDao> daoProvider;

  /**
   * Provides the DatabaseHelper passed to the module as its second argument.
   */
  private final Provider<DatabaseHelper> databaseHelperProvider;

  public SavedSearchModule_SavedSearchStorageRepositoryFactory(SavedSearchModule module,
      Provider<UserDataManagementSavedSearchDao> daoProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public SavedSearchStorageRepository get() {
    // The DAO Provider is asked before the DatabaseHelper Provider because arguments are evaluated
    // left to right, so any side effect of resolving the DAO happens first.
    return proxySavedSearchStorageRepository(module, daoProvider.get(), databaseHelperProvider.get());
  }

  public static SavedSearchModule_SavedSearchStorageRepositoryFactory create(
      SavedSearchModule module, Provider<UserDataManagementSavedSearchDao> daoProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new SavedSearchModule_SavedSearchStorageRepositoryFactory(module, daoProvider, databaseHelperProvider);
  }

  public static SavedSearchStorageRepository proxySavedSearchStorageRepository(
      SavedSearchModule instance, UserDataManagementSavedSearchDao dao, DatabaseHelper databaseHelper) {
    // Null from savedSearchStorageRepository is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.savedSearchStorageRepository(dao, databaseHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
