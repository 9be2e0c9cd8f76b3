/*
 * Fills PropertyDetailsTenancyFullInfoActivity's view model factory and orientation locker fields
 * from two providers. create captures the providers, and injectMembers resolves each one once per
 * call and writes the results. The static inject methods allow a single field to be set without
 * the full injector.
 */
package com.cytezo.android.modules.property.ui;

import com.cytezo.android.modules.property.presentation.tenancyinfo.TenancyFullInfoViewModel;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PropertyDetailsTenancyFullInfoActivity_MembersInjector implements MembersInjector<PropertyDetailsTenancyFullInfoActivity> {
  private final Provider<TenancyFullInfoViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private PropertyDetailsTenancyFullInfoActivity_MembersInjector(
      Provider<TenancyFullInfoViewModel.Factory> viewModelFactoryProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.orientationLockerProvider = orientationLockerProvider;
  }

  public static MembersInjector<PropertyDetailsTenancyFullInfoActivity> create(
      Provider<TenancyFullInfoViewModel.Factory> viewModelFactoryProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    // Only stores the providers; nothing is resolved until injectMembers.
    return new PropertyDetailsTenancyFullInfoActivity_MembersInjector(viewModelFactoryProvider, orientationLockerProvider);
  }

  @Override
  public void injectMembers(PropertyDetailsTenancyFullInfoActivity instance) {
    // The view model factory is set before the orientation locker, and each provider is queried
    // again on every injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  public static void injectViewModelFactory(
      PropertyDetailsTenancyFullInfoActivity instance,
      TenancyFullInfoViewModel.Factory viewModelFactory) {
    // A direct write to a field visible from this package, with no null check on the value.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOrientationLocker(PropertyDetailsTenancyFullInfoActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }
}
