/*
 * Builds SavedSearchesService instances for Dagger by taking a dao and a DatabaseHelper from two
 * providers each time get is called. The static create method only wraps the two providers, so no
 * service exists until get runs.
 */
package com.cytezo.android.modules.user.service;

import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;
import com.cytezo.android.utils.database.DatabaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedSearchesService_Factory implements Factory<SavedSearchesService> {
  private final Provider<UserDataManagementSavedSearchDao> daoProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public SavedSearchesService_Factory(Provider<UserDataManagementSavedSearchDao> daoProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.daoProvider = daoProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public SavedSearchesService get() {
    // Both providers are asked afresh on every call and this factory caches nothing, so whether
    // the dao and helper are shared depends on how those providers are set up.
    return new SavedSearchesService(daoProvider.get(), databaseHelperProvider.get());
  }

  public static SavedSearchesService_Factory create(
      Provider<UserDataManagementSavedSearchDao> daoProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new SavedSearchesService_Factory(daoProvider, databaseHelperProvider);
  }
}
