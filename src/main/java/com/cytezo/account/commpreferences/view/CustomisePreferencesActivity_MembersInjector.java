/*
 * Fills the injectable fields of a CustomisePreferencesActivity. injectMembers pulls one value
 * from each stored provider and assigns it through the static helpers, first the orientation
 * locker, then the view model factory. The helpers write the fields directly, so those fields
 * cannot be private. Each helper can also be called on its own to set a single field.
 */
package com.cytezo.account.commpreferences.view;

import com.cytezo.account.commpreferences.presentation.CustomisePreferencesViewModel;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CustomisePreferencesActivity_MembersInjector implements MembersInjector<CustomisePreferencesActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<CustomisePreferencesViewModel.Factory> viewModelFactoryProvider;

  private CustomisePreferencesActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<CustomisePreferencesViewModel.Factory> viewModelFactoryProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CustomisePreferencesActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<CustomisePreferencesViewModel.Factory> viewModelFactoryProvider) {
    return new CustomisePreferencesActivity_MembersInjector(orientationLockerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CustomisePreferencesActivity instance) {
    injectOrientationLocker(instance, orientationLockerProvider.get());
    // This runs after the locker is assigned; if the locker provider throws, this line is never
    // reached and the view model factory stays unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectOrientationLocker(CustomisePreferencesActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  public static void injectViewModelFactory(CustomisePreferencesActivity instance,
      CustomisePreferencesViewModel.Factory viewModelFactory) {
    // A plain field write with no check, so a null from the provider is stored as is and a second
    // injection overwrites the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
