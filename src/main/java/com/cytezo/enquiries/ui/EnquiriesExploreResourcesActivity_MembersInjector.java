/*
 * Supplies an EnquiriesExploreResourcesActivity with an orientation locker and a view model
 * factory. create keeps one Provider for each. injectMembers pulls an instance from both and
 * assigns them through the static setters, which can also be used one at a time.
 */
package com.cytezo.enquiries.ui;

import com.cytezo.enquiries.presentation.EnquiriesExploreResourcesViewModel;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class EnquiriesExploreResourcesActivity_MembersInjector implements MembersInjector<EnquiriesExploreResourcesActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<EnquiriesExploreResourcesViewModel.Factory> viewModelFactoryProvider;

  private EnquiriesExploreResourcesActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<EnquiriesExploreResourcesViewModel.Factory> viewModelFactoryProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EnquiriesExploreResourcesActivity instance) {
    // The locker is assigned before the factory; if the locker provider throws, the factory field
    // is left unset.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<EnquiriesExploreResourcesActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<EnquiriesExploreResourcesViewModel.Factory> viewModelFactoryProvider) {
    // Argument order is the locker provider, then the factory provider, matching the private
    // constructor.
    return new EnquiriesExploreResourcesActivity_MembersInjector(orientationLockerProvider, viewModelFactoryProvider);
  }

  public static void injectOrientationLocker(EnquiriesExploreResourcesActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  // Assigns the factory object itself; this injector builds no view model instance.
  public static void injectViewModelFactory(EnquiriesExploreResourcesActivity instance,
      EnquiriesExploreResourcesViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
