/*
 * Builds GetPropertyLocallyService instances for dependency injection from two providers, one for
 * the saved-property DAO and one for the branch DAO. get asks both providers again and builds a
 * new service on every call. create wraps the providers in a factory, and
 * newGetPropertyLocallyService builds a service straight from the two DAOs without any providers.
 */
package com.cytezo.android.utils.helper.myrightmove.getsavedproperties;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.modules.branch.domain.BranchSummary;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedPropertyDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPropertyLocallyService_Factory implements Factory<GetPropertyLocallyService> {
  private final Provider<UserDataManagementSavedPropertyDao> savedPropertyDaoProvider;

  private final Provider<Dao<BranchSummary, Long>> branchSummaryDaoProvider;

  public GetPropertyLocallyService_Factory(
      Provider<UserDataManagementSavedPropertyDao> savedPropertyDaoProvider,
      Provider<Dao<BranchSummary, Long>> branchSummaryDaoProvider) {
    this.savedPropertyDaoProvider = savedPropertyDaoProvider;
    this.branchSummaryDaoProvider = branchSummaryDaoProvider;
  }

  @Override
  public GetPropertyLocallyService get() {
    // The arguments follow the constructor's order: saved-property DAO first, branch DAO second.
    return new GetPropertyLocallyService(
        savedPropertyDaoProvider.get(), branchSummaryDaoProvider.get());
  }

  public static GetPropertyLocallyService_Factory create(
      Provider<UserDataManagementSavedPropertyDao> savedPropertyDaoProvider,
      Provider<Dao<BranchSummary, Long>> branchSummaryDaoProvider) {
    return new GetPropertyLocallyService_Factory(savedPropertyDaoProvider, branchSummaryDaoProvider);
  }

  public static GetPropertyLocallyService newGetPropertyLocallyService(
      UserDataManagementSavedPropertyDao savedPropertyDao,
      Dao<BranchSummary, Long> branchSummaryDao) {
    // This works because the factory sits in the same package as the package-private constructor.
    return new GetPropertyLocallyService(savedPropertyDao, branchSummaryDao);
  }
}
