/*
 * Creates BranchDetailsController instances for Dagger from three providers. get() takes one value
 * from each provider and passes them to newInstance, which calls the constructor in the order
 * image handler, navigation helper, local store. create builds the factory itself, and newInstance
 * lets callers build a controller directly without providers.
 */
package com.cytezo.android.modules.branch.service;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;
import com.cytezo.image.api.ImageHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchDetailsController_Factory implements Factory<BranchDetailsController> {
  private final Provider<ImageHandler> imageHandlerProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<LocalStore> localStoreProvider;

  public BranchDetailsController_Factory(Provider<ImageHandler> imageHandlerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<LocalStore> localStoreProvider) {
    this.imageHandlerProvider = imageHandlerProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public BranchDetailsController get() {
    // Every call asks each provider again, so whether collaborators are shared depends on how
    // those providers are scoped, not on this factory.
    return newInstance(imageHandlerProvider.get(), navigationHelperProvider.get(), localStoreProvider.get());
  }

  public static BranchDetailsController_Factory create(Provider<ImageHandler> imageHandlerProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<LocalStore> localStoreProvider) {
    return new BranchDetailsController_Factory(imageHandlerProvider, navigationHelperProvider, localStoreProvider);
  }

  public static BranchDetailsController newInstance(ImageHandler imageHandler,
      NavigationHelper navigationHelper, LocalStore localStore) {
    return new BranchDetailsController(imageHandler, navigationHelper, localStore);
  }
}
