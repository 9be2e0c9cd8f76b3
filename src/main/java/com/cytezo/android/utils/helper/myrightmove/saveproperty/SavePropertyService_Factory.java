/*
 * Supplies SavePropertyService instances to Dagger from six providers captured at construction.
 * Nothing is resolved until get(), which asks every provider for a value and builds a new service
 * each time. Whether the connectivity service, EventBus or local store are shared between services
 * depends on the providers' scoping.
 */
package com.cytezo.android.utils.helper.myrightmove.saveproperty;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.web.connectivity.ConnectivityService;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SavePropertyService_Factory implements Factory<SavePropertyService> {
  /**
   * Held as providers, so each dependency is fetched at get() time rather than when the factory is
   * built.
   */
  private final Provider<ConnectivityService> connectivityServiceProvider;

  private final Provider<SavePropertyApiResultHandlerFactory> savePropertyApiResultHandlerFactoryProvider;

  private final Provider<SavePropertyApiTaskFactory> savePropertyApiTaskFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SavePropertyApiService> savePropertyApiServiceProvider;

  private final Provider<LocalStore> localStoreProvider;

  /**
   * Only stores the six providers; a failing provider shows up on the first get(), not here.
   */
  public SavePropertyService_Factory(Provider<ConnectivityService> connectivityServiceProvider,
      Provider<SavePropertyApiResultHandlerFactory> savePropertyApiResultHandlerFactoryProvider,
      Provider<SavePropertyApiTaskFactory> savePropertyApiTaskFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SavePropertyApiService> savePropertyApiServiceProvider,
      Provider<LocalStore> localStoreProvider) {
    this.connectivityServiceProvider = connectivityServiceProvider;
    this.savePropertyApiResultHandlerFactoryProvider = savePropertyApiResultHandlerFactoryProvider;
    this.savePropertyApiTaskFactoryProvider = savePropertyApiTaskFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.savePropertyApiServiceProvider = savePropertyApiServiceProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public SavePropertyService get() {
    // Arguments are positional and must follow the SavePropertyService constructor: connectivity
    // service, result handler factory, task factory, EventBus, API service, local store.
    return new SavePropertyService(connectivityServiceProvider.get(), savePropertyApiResultHandlerFactoryProvider.get(), savePropertyApiTaskFactoryProvider.get(), eventBusProvider.get(), savePropertyApiServiceProvider.get(), localStoreProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order.
   */
  public static SavePropertyService_Factory create(
      Provider<ConnectivityService> connectivityServiceProvider,
      Provider<SavePropertyApiResultHandlerFactory> savePropertyApiResultHandlerFactoryProvider,
      Provider<SavePropertyApiTaskFactory> savePropertyApiTaskFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SavePropertyApiService> savePropertyApiServiceProvider,
      Provider<LocalStore> localStoreProvider) {
    return new SavePropertyService_Factory(connectivityServiceProvider, savePropertyApiResultHandlerFactoryProvider, savePropertyApiTaskFactoryProvider, eventBusProvider, savePropertyApiServiceProvider, localStoreProvider);
  }
}
