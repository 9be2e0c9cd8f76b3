/*
 * Supplies BranchEmailController through the Factory interface. It keeps providers for LocalStore
 * and MISRequestService and resolves both each time a controller is requested.
 */
package com.cytezo.android.modules.email.service;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.utils.helper.mis.MISRequestService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchEmailController_Factory implements Factory<BranchEmailController> {
  private final Provider<LocalStore> localStoreProvider;

  private final Provider<MISRequestService> misRequestServiceProvider;

  public BranchEmailController_Factory(Provider<LocalStore> localStoreProvider,
      Provider<MISRequestService> misRequestServiceProvider) {
    this.localStoreProvider = localStoreProvider;
    this.misRequestServiceProvider = misRequestServiceProvider;
  }

  @Override
  public BranchEmailController get() {
    return newInstance(localStoreProvider.get(), misRequestServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only stores the two providers.
   */
  public static BranchEmailController_Factory create(Provider<LocalStore> localStoreProvider,
      Provider<MISRequestService> misRequestServiceProvider) {
    return new BranchEmailController_Factory(localStoreProvider, misRequestServiceProvider);
  }

  /**
   * Builds a controller from already-resolved dependencies. get routes through here.
   */
  public static BranchEmailController newInstance(LocalStore localStore,
      MISRequestService misRequestService) {
    return new BranchEmailController(localStore, misRequestService);
  }
}
