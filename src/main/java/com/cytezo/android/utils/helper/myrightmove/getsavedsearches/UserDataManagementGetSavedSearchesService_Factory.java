/*
 * Supplies UserDataManagementGetSavedSearchesService instances to Dagger by taking each of the
 * service's seven dependencies from its own Provider. The providers are captured once, through the
 * constructor or the static create method, and none is called until get() runs. Each get() then
 * asks every provider for a value and builds a new service from them. Whether those values are
 * shared between services depends on how each provider is scoped, not on this class.
 */
package com.cytezo.android.utils.helper.myrightmove.getsavedsearches;

import com.cytezo.android.arch.web.connectivity.ConnectivityService;
import com.cytezo.android.modules.user.domain.converter.SavedSearchToSavedSearchDtoConverter;
import com.cytezo.android.modules.user.domain.dao.UserDataManagementSavedSearchDao;
import com.cytezo.android.utils.database.DatabaseHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataManagementGetSavedSearchesService_Factory implements Factory<UserDataManagementGetSavedSearchesService> {
  /**
   * Kept as providers rather than resolved values, so each dependency is fetched only when get()
   * is called.
   */
  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<GetSavedSearchesApiTaskFactory> getSavedSearchesApiTaskFactoryProvider;

  private final Provider<GetSavedSearchesApiService> getSavedSearchesApiServiceProvider;

  private final Provider<UserDataManagementSavedSearchDao> userDataManagementSavedSearchDaoProvider;

  private final Provider<GetSavedSearchesApiResultHandlerFactory> getSavedSearchesApiResultHandlerFactoryProvider;

  private final Provider<DatabaseHelper> databaseHelperProvider;

  private final Provider<SavedSearchToSavedSearchDtoConverter> savedSearchToSavedSearchDtoConverterProvider;

  /**
   * Only stores the providers, so no dependency is created while the graph is wired; a provider
   * that fails shows up on the first get(), not here.
   */
  public UserDataManagementGetSavedSearchesService_Factory(
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<GetSavedSearchesApiTaskFactory> getSavedSearchesApiTaskFactoryProvider,
      Provider<GetSavedSearchesApiService> getSavedSearchesApiServiceProvider,
      Provider<UserDataManagementSavedSearchDao> userDataManagementSavedSearchDaoProvider,
      Provider<GetSavedSearchesApiResultHandlerFactory> getSavedSearchesApiResultHandlerFactoryProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<SavedSearchToSavedSearchDtoConverter> savedSearchToSavedSearchDtoConverterProvider) {
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.getSavedSearchesApiTaskFactoryProvider = getSavedSearchesApiTaskFactoryProvider;
    this.getSavedSearchesApiServiceProvider = getSavedSearchesApiServiceProvider;
    this.userDataManagementSavedSearchDaoProvider = userDataManagementSavedSearchDaoProvider;
    this.getSavedSearchesApiResultHandlerFactoryProvider = getSavedSearchesApiResultHandlerFactoryProvider;
    this.databaseHelperProvider = databaseHelperProvider;
    this.savedSearchToSavedSearchDtoConverterProvider = savedSearchToSavedSearchDtoConverterProvider;
  }

  @Override
  public UserDataManagementGetSavedSearchesService get() {
    // Arguments are positional, so their order must match the service constructor: connectivity
    // service, task factory, API service, DAO, result handler factory, database helper, converter.
    // Every call returns a new service object.
    return new UserDataManagementGetSavedSearchesService(connectivityServiceProvider.get(), getSavedSearchesApiTaskFactoryProvider.get(), getSavedSearchesApiServiceProvider.get(), userDataManagementSavedSearchDaoProvider.get(), getSavedSearchesApiResultHandlerFactoryProvider.get(), databaseHelperProvider.get(), savedSearchToSavedSearchDtoConverterProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static UserDataManagementGetSavedSearchesService_Factory create(
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<GetSavedSearchesApiTaskFactory> getSavedSearchesApiTaskFactoryProvider,
      Provider<GetSavedSearchesApiService> getSavedSearchesApiServiceProvider,
      Provider<UserDataManagementSavedSearchDao> userDataManagementSavedSearchDaoProvider,
      Provider<GetSavedSearchesApiResultHandlerFactory> getSavedSearchesApiResultHandlerFactoryProvider,
      Provider<DatabaseHelper> databaseHelperProvider,
      Provider<SavedSearchToSavedSearchDtoConverter> savedSearchToSavedSearchDtoConverterProvider) {
    return new UserDataManagementGetSavedSearchesService_Factory(connectivityServiceProvider, getSavedSearchesApiTaskFactoryProvider, getSavedSearchesApiServiceProvider, userDataManagementSavedSearchDaoProvider, getSavedSearchesApiResultHandlerFactoryProvider, databaseHelperProvider, savedSearchToSavedSearchDtoConverterProvider);
  }
}
