/*
 * Dagger Factory for UserDataManagementDeleteSavedSearchService that holds one Provider per
 * constructor argument. get takes one value from each of the six providers and passes them in
 * constructor order, returning a new service on every call. create only stores the providers in a
 * new factory. The handler and task factories it supplies let the service build a handler and a
 * task for each delete call.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedsearches;

import com.cytezo.android.arch.web.connectivity.ConnectivityService;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;
import com.cytezo.android.utils.helper.myrightmove.MyRightmoveErrorMessageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataManagementDeleteSavedSearchService_Factory implements Factory<UserDataManagementDeleteSavedSearchService> {
  /**
   * The first two providers feed the base class constructor, and the service keeps the other four
   * itself.
   */
  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<UserDataManagementSavedSearchDao> userDataManagementSavedSearchDaoProvider;

  /**
   * Supplies a factory rather than a handler, because the service needs a new handler bound to
   * each caller's listener.
   */
  private final Provider<DeleteSavedSearchesApiResultHandlerFactory> deleteSavedSearchesApiResultHandlerFactoryProvider;

  /**
   * Likewise a task factory, since each delete call builds and executes its own task.
   */
  private final Provider<DeleteSavedSearchesApiTaskFactory> deleteSavedSearchesApiTaskFactoryProvider;

  /**
   * One API service value is taken per get and shared by every task the resulting service creates.
   */
  private final Provider<DeleteSavedSearchesApiService> deleteSavedSearchesApiServiceProvider;

  private final Provider<MyRightmoveErrorMessageHelper> myRightmoveErrorMessageHelperProvider;

  public UserDataManagementDeleteSavedSearchService_Factory(
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<UserDataManagementSavedSearchDao> userDataManagementSavedSearchDaoProvider,
      Provider<DeleteSavedSearchesApiResultHandlerFactory> deleteSavedSearchesApiResultHandlerFactoryProvider,
      Provider<DeleteSavedSearchesApiTaskFactory> deleteSavedSearchesApiTaskFactoryProvider,
      Provider<DeleteSavedSearchesApiService> deleteSavedSearchesApiServiceProvider,
      Provider<MyRightmoveErrorMessageHelper> myRightmoveErrorMessageHelperProvider) {
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.userDataManagementSavedSearchDaoProvider = userDataManagementSavedSearchDaoProvider;
    this.deleteSavedSearchesApiResultHandlerFactoryProvider = deleteSavedSearchesApiResultHandlerFactoryProvider;
    this.deleteSavedSearchesApiTaskFactoryProvider = deleteSavedSearchesApiTaskFactoryProvider;
    this.deleteSavedSearchesApiServiceProvider = deleteSavedSearchesApiServiceProvider;
    this.myRightmoveErrorMessageHelperProvider = myRightmoveErrorMessageHelperProvider;
  }

  @Override
  public UserDataManagementDeleteSavedSearchService get() {
    // Calls get on every provider each time, so any unscoped provider gives the service fresh
    // dependencies; this factory caches no instance.
    return new UserDataManagementDeleteSavedSearchService(connectivityServiceProvider.get(), userDataManagementSavedSearchDaoProvider.get(), deleteSavedSearchesApiResultHandlerFactoryProvider.get(), deleteSavedSearchesApiTaskFactoryProvider.get(), deleteSavedSearchesApiServiceProvider.get(), myRightmoveErrorMessageHelperProvider.get());
  }

  /**
   * Static entry point that wraps the providers without calling any of them.
   */
  public static UserDataManagementDeleteSavedSearchService_Factory create(
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<UserDataManagementSavedSearchDao> userDataManagementSavedSearchDaoProvider,
      Provider<DeleteSavedSearchesApiResultHandlerFactory> deleteSavedSearchesApiResultHandlerFactoryProvider,
      Provider<DeleteSavedSearchesApiTaskFactory> deleteSavedSearchesApiTaskFactoryProvider,
      Provider<DeleteSavedSearchesApiService> deleteSavedSearchesApiServiceProvider,
      Provider<MyRightmoveErrorMessageHelper> myRightmoveErrorMessageHelperProvider) {
    return new UserDataManagementDeleteSavedSearchService_Factory(connectivityServiceProvider, userDataManagementSavedSearchDaoProvider, deleteSavedSearchesApiResultHandlerFactoryProvider, deleteSavedSearchesApiTaskFactoryProvider, deleteSavedSearchesApiServiceProvider, myRightmoveErrorMessageHelperProvider);
  }
}
