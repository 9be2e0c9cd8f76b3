/*
 * Dagger factory that builds a SavePropertyLocallyService from two providers, one for the
 * saved-property DAO and one for the branch-summary DAO.
 */
package com.cytezo.android.utils.helper.myrightmove.savepropertylocally;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.modules.branch.domain.BranchSummary;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedPropertyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavePropertyLocallyService_Factory implements Factory<SavePropertyLocallyService> {
  private final Provider<UserDataManagementSavedPropertyDao> savedPropertyDaoProvider;

  private final Provider<Dao<BranchSummary, Long>> branchSummaryDaoProvider;

  public SavePropertyLocallyService_Factory(
      Provider<UserDataManagementSavedPropertyDao> savedPropertyDaoProvider,
      Provider<Dao<BranchSummary, Long>> branchSummaryDaoProvider) {
    this.savedPropertyDaoProvider = savedPropertyDaoProvider;
    this.branchSummaryDaoProvider = branchSummaryDaoProvider;
  }

  /**
   * Asks each provider for its instance on every call, so each get returns a new service; whether
   * the DAOs behind it are shared depends on the providers' own scoping.
   */
  @Override
  public SavePropertyLocallyService get() {
    return new SavePropertyLocallyService(savedPropertyDaoProvider.get(), branchSummaryDaoProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory without calling either of
   * them.
   */
  public static SavePropertyLocallyService_Factory create(
      Provider<UserDataManagementSavedPropertyDao> savedPropertyDaoProvider,
      Provider<Dao<BranchSummary, Long>> branchSummaryDaoProvider) {
    return new SavePropertyLocallyService_Factory(savedPropertyDaoProvider, branchSummaryDaoProvider);
  }
}
