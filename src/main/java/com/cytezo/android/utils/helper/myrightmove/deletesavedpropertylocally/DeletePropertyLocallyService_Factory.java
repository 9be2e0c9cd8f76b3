/*
 * Dagger Factory that builds a DeletePropertyLocallyService from a Provider for the saved property
 * Dao and one for the database helper. get takes a value from each provider and passes both to the
 * static newDeletePropertyLocallyService. That method sits in the same package, so it can reach
 * the package-private constructor. create only wraps the providers and builds nothing yet.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedpropertylocally;

import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedPropertyDao;
import com.cytezo.android.utils.database.DatabaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletePropertyLocallyService_Factory implements Factory<DeletePropertyLocallyService> {
  private final Provider<UserDataManagementSavedPropertyDao> savedPropertyDaoProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  public DeletePropertyLocallyService_Factory(
      Provider<UserDataManagementSavedPropertyDao> savedPropertyDaoProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    this.savedPropertyDaoProvider = savedPropertyDaoProvider;
    this.databaseHelperProvider = databaseHelperProvider;
  }

  @Override
  public DeletePropertyLocallyService get() {
    // Nothing is cached here, so each call builds a new service and any scoping must be applied
    // outside this factory.
    return newDeletePropertyLocallyService(savedPropertyDaoProvider.get(), databaseHelperProvider.get());
  }

  public static DeletePropertyLocallyService_Factory create(
      Provider<UserDataManagementSavedPropertyDao> savedPropertyDaoProvider,
      Provider<DatabaseHelper> databaseHelperProvider) {
    return new DeletePropertyLocallyService_Factory(savedPropertyDaoProvider, databaseHelperProvider);
  }

  public static DeletePropertyLocallyService newDeletePropertyLocallyService(
      UserDataManagementSavedPropertyDao savedPropertyDao, DatabaseHelper databaseHelper) {
    return new DeletePropertyLocallyService(savedPropertyDao, databaseHelper);
  }
}
