/*
 * Dagger factory for SavedPropertyMapViewActivityController. It keeps providers for the local
 * saved property service, the Street View helper, navigation and LocalStore. On each get it
 * resolves all four and builds a new controller in constructor order. create builds the factory
 * from providers, while newSavedPropertyMapViewActivityController builds a controller directly
 * from resolved instances.
 */
package com.cytezo.android.modules.user.service;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.utils.helper.myrightmove.getsavedproperties.GetPropertyLocallyService;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;
import com.cytezo.android.utils.helper.streetview.StreetViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedPropertyMapViewActivityController_Factory implements Factory<SavedPropertyMapViewActivityController> {
  private final Provider<GetPropertyLocallyService> savedPropertiesServiceProvider;

  private final Provider<StreetViewHelper> streetViewHelperProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<LocalStore> localStoreProvider;

  public SavedPropertyMapViewActivityController_Factory(
      Provider<GetPropertyLocallyService> savedPropertiesServiceProvider,
      Provider<StreetViewHelper> streetViewHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<LocalStore> localStoreProvider) {
    this.savedPropertiesServiceProvider = savedPropertiesServiceProvider;
    this.streetViewHelperProvider = streetViewHelperProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public SavedPropertyMapViewActivityController get() {
    // Every call resolves all four providers and returns a fresh controller.
    return new SavedPropertyMapViewActivityController(savedPropertiesServiceProvider.get(), streetViewHelperProvider.get(), navigationHelperProvider.get(), localStoreProvider.get());
  }

  public static SavedPropertyMapViewActivityController_Factory create(
      Provider<GetPropertyLocallyService> savedPropertiesServiceProvider,
      Provider<StreetViewHelper> streetViewHelperProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<LocalStore> localStoreProvider) {
    return new SavedPropertyMapViewActivityController_Factory(savedPropertiesServiceProvider, streetViewHelperProvider, navigationHelperProvider, localStoreProvider);
  }

  /**
   * The controller's constructor is package-private, so this public method lets code outside the
   * package construct one from concrete instances, skipping providers entirely.
   */
  public static SavedPropertyMapViewActivityController newSavedPropertyMapViewActivityController(
      GetPropertyLocallyService savedPropertiesService, StreetViewHelper streetViewHelper,
      NavigationHelper navigationHelper, LocalStore localStore) {
    return new SavedPropertyMapViewActivityController(savedPropertiesService, streetViewHelper, navigationHelper, localStore);
  }
}
