/*
 * Provides UserDataManagementSavedPropertyDao from
 * DatabaseModule.userDataManagementSavedPropertyDao. That method takes no arguments, so this
 * factory holds only the module and has no Provider dependencies.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedPropertyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_UserDataManagementSavedPropertyDaoFactory implements Factory<UserDataManagementSavedPropertyDao> {
  private final DatabaseModule module;

  public DatabaseModule_UserDataManagementSavedPropertyDaoFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public UserDataManagementSavedPropertyDao get() {
    // Each call invokes the module method anew; a null result throws NullPointerException with the
    // message shown instead of returning null.
    return Preconditions.checkNotNull(module.userDataManagementSavedPropertyDao(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_UserDataManagementSavedPropertyDaoFactory create(
      DatabaseModule module) {
    return new DatabaseModule_UserDataManagementSavedPropertyDaoFactory(module);
  }

  /**
   * Static call on a given module instance, with the same null check.
   */
  public static UserDataManagementSavedPropertyDao proxyUserDataManagementSavedPropertyDao(
      DatabaseModule instance) {
    return Preconditions.checkNotNull(instance.userDataManagementSavedPropertyDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
