/*
 * Dagger factory for SavedPropertyFragmentController. It stores providers for navigation, the MIS
 * request service, the delete service and the local property service. On each get it resolves all
 * four and builds a new controller with them in constructor order. There are two static helpers:
 * create builds the factory from providers, and newSavedPropertyFragmentController builds a
 * controller directly from instances that are already resolved.
 */
package com.cytezo.android.modules.user.service;

import com.cytezo.android.utils.helper.mis.MISRequestService;
import com.cytezo.android.utils.helper.myrightmove.deletesavedproperties.DeleteSavedPropertiesService;
import com.cytezo.android.utils.helper.myrightmove.getsavedproperties.GetPropertyLocallyService;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedPropertyFragmentController_Factory implements Factory<SavedPropertyFragmentController> {
  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<MISRequestService> misRequestServiceProvider;

  private final Provider<DeleteSavedPropertiesService> deleteSavedPropertiesServiceProvider;

  private final Provider<GetPropertyLocallyService> getPropertyLocallyServiceProvider;

  public SavedPropertyFragmentController_Factory(
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<MISRequestService> misRequestServiceProvider,
      Provider<DeleteSavedPropertiesService> deleteSavedPropertiesServiceProvider,
      Provider<GetPropertyLocallyService> getPropertyLocallyServiceProvider) {
    this.navigationHelperProvider = navigationHelperProvider;
    this.misRequestServiceProvider = misRequestServiceProvider;
    this.deleteSavedPropertiesServiceProvider = deleteSavedPropertiesServiceProvider;
    this.getPropertyLocallyServiceProvider = getPropertyLocallyServiceProvider;
  }

  @Override
  public SavedPropertyFragmentController get() {
    // All four providers are resolved on every call, and the argument order must match the
    // controller constructor.
    return new SavedPropertyFragmentController(navigationHelperProvider.get(), misRequestServiceProvider.get(), deleteSavedPropertiesServiceProvider.get(), getPropertyLocallyServiceProvider.get());
  }

  public static SavedPropertyFragmentController_Factory create(
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<MISRequestService> misRequestServiceProvider,
      Provider<DeleteSavedPropertiesService> deleteSavedPropertiesServiceProvider,
      Provider<GetPropertyLocallyService> getPropertyLocallyServiceProvider) {
    return new SavedPropertyFragmentController_Factory(navigationHelperProvider, misRequestServiceProvider, deleteSavedPropertiesServiceProvider, getPropertyLocallyServiceProvider);
  }

  /**
   * The controller constructor is package-private, so this public static method lets code in other
   * packages build one from concrete instances without going through providers.
   */
  public static SavedPropertyFragmentController newSavedPropertyFragmentController(NavigationHelper navigationHelper,
      MISRequestService misRequestService,
      DeleteSavedPropertiesService deleteSavedPropertiesService,
      GetPropertyLocallyService getPropertyLocallyService) {
    // Unlike get, this method consults no provider; the caller supplies the instances it passes
    // in.
    return new SavedPropertyFragmentController(navigationHelper, misRequestService, deleteSavedPropertiesService, getPropertyLocallyService);
  }
}
