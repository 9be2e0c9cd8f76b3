/*
 * Fills the orientation locker and view-model factory fields of a BroadbandSpeedActivity. create()
 * captures one provider per field, and injectMembers() asks each provider for a value and writes
 * it through the matching static setter. The setters assign the activity's fields directly, so
 * those fields must be visible from this package.
 */
package com.cytezo.property.broadband;

import com.cytezo.property.broadband.presentation.BroadbandSpeedViewModel;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BroadbandSpeedActivity_MembersInjector implements MembersInjector<BroadbandSpeedActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<BroadbandSpeedViewModel.Factory> viewModelFactoryProvider;

  private BroadbandSpeedActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<BroadbandSpeedViewModel.Factory> viewModelFactoryProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BroadbandSpeedActivity instance) {
    // The locker is written before the view-model factory, and both providers are asked again for
    // every activity injected.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<BroadbandSpeedActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<BroadbandSpeedViewModel.Factory> viewModelFactoryProvider) {
    return new BroadbandSpeedActivity_MembersInjector(orientationLockerProvider, viewModelFactoryProvider);
  }

  // Public and static, so a caller can set this one field with a value it already holds, without
  // going through a provider.
  public static void injectOrientationLocker(BroadbandSpeedActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  public static void injectViewModelFactory(BroadbandSpeedActivity instance,
      BroadbandSpeedViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
