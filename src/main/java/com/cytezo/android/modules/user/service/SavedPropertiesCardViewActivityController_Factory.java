/*
 * Dagger factory for SavedPropertiesCardViewActivityController. It keeps providers for LocalStore
 * and NavigationHelper, and on each get it resolves both and builds a new controller. The static
 * create method builds the factory from the two providers.
 */
package com.cytezo.android.modules.user.service;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedPropertiesCardViewActivityController_Factory implements Factory<SavedPropertiesCardViewActivityController> {
  private final Provider<LocalStore> localStoreProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  public SavedPropertiesCardViewActivityController_Factory(Provider<LocalStore> localStoreProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    this.localStoreProvider = localStoreProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  @Override
  public SavedPropertiesCardViewActivityController get() {
    // Both providers are resolved on every call, and a new controller is returned each time.
    return new SavedPropertiesCardViewActivityController(localStoreProvider.get(), navigationHelperProvider.get());
  }

  public static SavedPropertiesCardViewActivityController_Factory create(
      Provider<LocalStore> localStoreProvider, Provider<NavigationHelper> navigationHelperProvider) {
    return new SavedPropertiesCardViewActivityController_Factory(localStoreProvider, navigationHelperProvider);
  }
}
