/*
 * Builds a GetSavedSearchesApiResultHandlerFactory for Dagger. get first pulls a LocalStore from
 * its provider, then hands it to the module's getSavedSearchesApiResultHandlerFactory and checks
 * that the result is not null. No instance is kept here, so each get repeats both the provider
 * lookup and the module call.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.utils.helper.myrightmove.getsavedsearches.GetSavedSearchesApiResultHandlerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_GetSavedSearchesApiResultHandlerFactoryFactory implements Factory<GetSavedSearchesApiResultHandlerFactory> {
  private final ServiceModule module;

  private final Provider<LocalStore> localStoreProvider;

  public ServiceModule_GetSavedSearchesApiResultHandlerFactoryFactory(ServiceModule module,
      Provider<LocalStore> localStoreProvider) {
    this.module = module;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public GetSavedSearchesApiResultHandlerFactory get() {
    return proxyGetSavedSearchesApiResultHandlerFactory(module, localStoreProvider.get());
  }

  public static ServiceModule_GetSavedSearchesApiResultHandlerFactoryFactory create(ServiceModule module,
      Provider<LocalStore> localStoreProvider) {
    return new ServiceModule_GetSavedSearchesApiResultHandlerFactoryFactory(module, localStoreProvider);
  }

  /**
   * Static entry point for callers that already hold a LocalStore. A null from the module throws
   * NullPointerException with the message below instead of being injected.
   */
  public static GetSavedSearchesApiResultHandlerFactory proxyGetSavedSearchesApiResultHandlerFactory(
      ServiceModule instance, LocalStore localStore) {
    return Preconditions.checkNotNull(instance.getSavedSearchesApiResultHandlerFactory(localStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
