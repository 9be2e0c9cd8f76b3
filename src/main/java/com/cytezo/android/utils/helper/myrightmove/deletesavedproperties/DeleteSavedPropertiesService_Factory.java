/*
 * Dagger factory that constructs a new DeleteSavedPropertiesService on each get(). It takes the
 * connectivity service, both factories, the local deletion service, the API service and the error
 * message helper from their providers, in the order the service constructor expects. Nothing is
 * cached, so any sharing of instances depends on the providers passed in. The static create method
 * wraps the constructor.
 */
package com.cytezo.android.utils.helper.myrightmove.deletesavedproperties;

import com.cytezo.android.arch.web.connectivity.ConnectivityService;
import com.cytezo.android.utils.helper.myrightmove.MyRightmoveErrorMessageHelper;
import com.cytezo.android.utils.helper.myrightmove.deletesavedpropertylocally.DeletePropertyLocallyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteSavedPropertiesService_Factory implements Factory<DeleteSavedPropertiesService> {
  /**
   * There is one provider per DeleteSavedPropertiesService constructor parameter. Adding a
   * parameter there means adding a field, a constructor argument and a get() argument here.
   */
  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<DeleteSavedPropertiesApiResultHandlerFactory> deleteSavedPropertiesApiResultHandlerFactoryProvider;

  private final Provider<DeleteSavedPropertiesApiTaskFactory> deleteSavedPropertiesApiTaskFactoryProvider;

  private final Provider<DeletePropertyLocallyService> deletePropertyLocallyServiceProvider;

  private final Provider<DeleteSavedPropertiesApiService> deleteSavedPropertiesApiServiceProvider;

  private final Provider<MyRightmoveErrorMessageHelper> myRightmoveErrorMessageHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until get() runs.
   */
  public DeleteSavedPropertiesService_Factory(
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<DeleteSavedPropertiesApiResultHandlerFactory>
          deleteSavedPropertiesApiResultHandlerFactoryProvider,
      Provider<DeleteSavedPropertiesApiTaskFactory> deleteSavedPropertiesApiTaskFactoryProvider,
      Provider<DeletePropertyLocallyService> deletePropertyLocallyServiceProvider,
      Provider<DeleteSavedPropertiesApiService> deleteSavedPropertiesApiServiceProvider,
      Provider<MyRightmoveErrorMessageHelper> myRightmoveErrorMessageHelperProvider) {
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.deleteSavedPropertiesApiResultHandlerFactoryProvider =
        deleteSavedPropertiesApiResultHandlerFactoryProvider;
    this.deleteSavedPropertiesApiTaskFactoryProvider = deleteSavedPropertiesApiTaskFactoryProvider;
    this.deletePropertyLocallyServiceProvider = deletePropertyLocallyServiceProvider;
    this.deleteSavedPropertiesApiServiceProvider = deleteSavedPropertiesApiServiceProvider;
    this.myRightmoveErrorMessageHelperProvider = myRightmoveErrorMessageHelperProvider;
  }

  @Override
  public DeleteSavedPropertiesService get() {
    // Each get() call pulls all six dependencies afresh. Every parameter has a distinct type, so
    // passing these arguments in the wrong order fails at compile time.
    return new DeleteSavedPropertiesService(
        connectivityServiceProvider.get(),
        deleteSavedPropertiesApiResultHandlerFactoryProvider.get(),
        deleteSavedPropertiesApiTaskFactoryProvider.get(),
        deletePropertyLocallyServiceProvider.get(),
        deleteSavedPropertiesApiServiceProvider.get(),
        myRightmoveErrorMessageHelperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same six providers in the same
   * order.
   */
  public static DeleteSavedPropertiesService_Factory create(
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<DeleteSavedPropertiesApiResultHandlerFactory>
          deleteSavedPropertiesApiResultHandlerFactoryProvider,
      Provider<DeleteSavedPropertiesApiTaskFactory> deleteSavedPropertiesApiTaskFactoryProvider,
      Provider<DeletePropertyLocallyService> deletePropertyLocallyServiceProvider,
      Provider<DeleteSavedPropertiesApiService> deleteSavedPropertiesApiServiceProvider,
      Provider<MyRightmoveErrorMessageHelper> myRightmoveErrorMessageHelperProvider) {
    return new DeleteSavedPropertiesService_Factory(
        connectivityServiceProvider,
        deleteSavedPropertiesApiResultHandlerFactoryProvider,
        deleteSavedPropertiesApiTaskFactoryProvider,
        deletePropertyLocallyServiceProvider,
        deleteSavedPropertiesApiServiceProvider,
        myRightmoveErrorMessageHelperProvider);
  }
}
