/*
 * Provides UserDataManagementSavedSearchDao by calling the argument-free
 * DatabaseModule.userDataManagmentSavedSearchDao. The factory keeps just the module and checks
 * every result for null.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_UserDataManagmentSavedSearchDaoFactory implements Factory<UserDataManagementSavedSearchDao> {
  private final DatabaseModule module;

  public DatabaseModule_UserDataManagmentSavedSearchDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public UserDataManagementSavedSearchDao get() {
    // Re-invoked on every get(); whether the same DAO comes back depends entirely on the module
    // method.
    return Preconditions.checkNotNull(module.userDataManagmentSavedSearchDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_UserDataManagmentSavedSearchDaoFactory create(DatabaseModule module) {
    return new DatabaseModule_UserDataManagmentSavedSearchDaoFactory(module);
  }

  /**
   * Bypasses the factory object and calls the module instance passed in, still throwing
   * NullPointerException on null.
   */
  public static UserDataManagementSavedSearchDao proxyUserDataManagmentSavedSearchDao(
      DatabaseModule instance) {
    return Preconditions.checkNotNull(instance.userDataManagmentSavedSearchDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
