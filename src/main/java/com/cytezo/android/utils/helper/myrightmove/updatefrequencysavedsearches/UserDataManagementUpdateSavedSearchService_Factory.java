/*
 * Dagger factory for UserDataManagementUpdateSavedSearchService, holding a provider for each of
 * its seven constructor dependencies: connectivity service, saved-search DAO, the handler and task
 * factories, the API service, the local store and the error message helper.
 */
package com.cytezo.android.utils.helper.myrightmove.updatefrequencysavedsearches;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.web.connectivity.ConnectivityService;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;
import com.cytezo.android.utils.helper.myrightmove.MyRightmoveErrorMessageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataManagementUpdateSavedSearchService_Factory implements Factory<UserDataManagementUpdateSavedSearchService> {
  /**
   * Provides the connectivity check that decides between sending the update and reporting no
   * connection.
   */
  private final Provider<ConnectivityService> connectivityServiceProvider;

  /**
   * Provides the DAO that the service passes on to each result handler for the local update.
   */
  private final Provider<UserDataManagementSavedSearchDao> userDataManagementSavedSearchDaoProvider;

  /**
   * Provides the factory the service uses to make one result handler per update call.
   */
  private final Provider<UpdateSavedSearchApiResultHandlerFactory> updateSavedSearchApiResultHandlerFactoryProvider;

  /**
   * Provides the factory the service uses to wrap each request in an ApiServiceTask.
   */
  private final Provider<UpdateSavedSearchApiTaskFactory> updateSavedSearchApiTaskFactoryProvider;

  private final Provider<UpdateSavedSearchApiService> updateSavedSearchApiServiceProvider;

  /**
   * Provides the local store whose user id becomes the request's device id.
   */
  private final Provider<LocalStore> localStoreProvider;

  private final Provider<MyRightmoveErrorMessageHelper> myRightmoveErrorMessageHelperProvider;

  public UserDataManagementUpdateSavedSearchService_Factory(
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<UserDataManagementSavedSearchDao> userDataManagementSavedSearchDaoProvider,
      Provider<UpdateSavedSearchApiResultHandlerFactory> updateSavedSearchApiResultHandlerFactoryProvider,
      Provider<UpdateSavedSearchApiTaskFactory> updateSavedSearchApiTaskFactoryProvider,
      Provider<UpdateSavedSearchApiService> updateSavedSearchApiServiceProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<MyRightmoveErrorMessageHelper> myRightmoveErrorMessageHelperProvider) {
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.userDataManagementSavedSearchDaoProvider = userDataManagementSavedSearchDaoProvider;
    this.updateSavedSearchApiResultHandlerFactoryProvider = updateSavedSearchApiResultHandlerFactoryProvider;
    this.updateSavedSearchApiTaskFactoryProvider = updateSavedSearchApiTaskFactoryProvider;
    this.updateSavedSearchApiServiceProvider = updateSavedSearchApiServiceProvider;
    this.localStoreProvider = localStoreProvider;
    this.myRightmoveErrorMessageHelperProvider = myRightmoveErrorMessageHelperProvider;
  }

  /**
   * Resolves all seven providers on every call and passes them in the constructor's order, the
   * first two going to the base class and the other five kept by the service; each get returns a
   * new service instance.
   */
  @Override
  public UserDataManagementUpdateSavedSearchService get() {
    return new UserDataManagementUpdateSavedSearchService(connectivityServiceProvider.get(), userDataManagementSavedSearchDaoProvider.get(), updateSavedSearchApiResultHandlerFactoryProvider.get(), updateSavedSearchApiTaskFactoryProvider.get(), updateSavedSearchApiServiceProvider.get(), localStoreProvider.get(), myRightmoveErrorMessageHelperProvider.get());
  }

  /**
   * Wraps the providers in a new factory without calling any of them, so resolution waits until
   * get.
   */
  public static UserDataManagementUpdateSavedSearchService_Factory create(
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<UserDataManagementSavedSearchDao> userDataManagementSavedSearchDaoProvider,
      Provider<UpdateSavedSearchApiResultHandlerFactory> updateSavedSearchApiResultHandlerFactoryProvider,
      Provider<UpdateSavedSearchApiTaskFactory> updateSavedSearchApiTaskFactoryProvider,
      Provider<UpdateSavedSearchApiService> updateSavedSearchApiServiceProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<MyRightmoveErrorMessageHelper> myRightmoveErrorMessageHelperProvider) {
    return new UserDataManagementUpdateSavedSearchService_Factory(connectivityServiceProvider, userDataManagementSavedSearchDaoProvider, updateSavedSearchApiResultHandlerFactoryProvider, updateSavedSearchApiTaskFactoryProvider, updateSavedSearchApiServiceProvider, localStoreProvider, myRightmoveErrorMessageHelperProvider);
  }
}
