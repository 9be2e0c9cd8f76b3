/*
 * Supplies LocalHomepageHelper instances to Dagger by holding one javax.inject Provider for each
 * constructor dependency. Each call to get asks every provider for a value, in the constructor's
 * parameter order, and builds a new helper, so no instance is cached here. The static create
 * method only wraps the eight providers in a new factory.
 */
package com.cytezo.android.utils.helper.localhomepage;

import android.content.res.Resources;

import com.j256.ormlite.dao.Dao;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.modules.branch.domain.BranchSummary;
import com.cytezo.android.modules.localhomepage.data.LocalHomepage;
import com.cytezo.android.utils.helper.applicationpage.ApplicationPageHelper;
import com.cytezo.android.utils.helper.mis.MISRequestService;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalHomepageHelper_Factory implements Factory<LocalHomepageHelper> {
  /**
   * Providers are stored without being called, so each dependency is resolved only when get runs,
   * and again on every later get.
   */
  private final Provider<Dao<LocalHomepage, Long>> localHomepageDaoProvider;

  private final Provider<Dao<BranchSummary, Long>> branchDaoProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<ApplicationPageHelper> applicationPageHelperProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<MISRequestService> misRequestServiceProvider;

  public LocalHomepageHelper_Factory(Provider<Dao<LocalHomepage, Long>> localHomepageDaoProvider,
      Provider<Dao<BranchSummary, Long>> branchDaoProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<ApplicationPageHelper> applicationPageHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<NavigationHelper> navigationHelperProvider, Provider<Resources> resourcesProvider,
      Provider<MISRequestService> misRequestServiceProvider) {
    this.localHomepageDaoProvider = localHomepageDaoProvider;
    this.branchDaoProvider = branchDaoProvider;
    this.localStoreProvider = localStoreProvider;
    this.applicationPageHelperProvider = applicationPageHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.misRequestServiceProvider = misRequestServiceProvider;
  }

  @Override
  public LocalHomepageHelper get() {
    // Every call constructs a fresh helper, which also rereads the analytics strings from the
    // supplied Resources in its constructor.
    return new LocalHomepageHelper(localHomepageDaoProvider.get(), branchDaoProvider.get(), localStoreProvider.get(), applicationPageHelperProvider.get(), googleAnalyticsTrackerProvider.get(), navigationHelperProvider.get(), resourcesProvider.get(), misRequestServiceProvider.get());
  }

  public static LocalHomepageHelper_Factory create(
      Provider<Dao<LocalHomepage, Long>> localHomepageDaoProvider,
      Provider<Dao<BranchSummary, Long>> branchDaoProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<ApplicationPageHelper> applicationPageHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<NavigationHelper> navigationHelperProvider, Provider<Resources> resourcesProvider,
      Provider<MISRequestService> misRequestServiceProvider) {
    // This is equivalent to calling the constructor directly; no provider is invoked here.
    return new LocalHomepageHelper_Factory(localHomepageDaoProvider, branchDaoProvider, localStoreProvider, applicationPageHelperProvider, googleAnalyticsTrackerProvider, navigationHelperProvider, resourcesProvider, misRequestServiceProvider);
  }
}
