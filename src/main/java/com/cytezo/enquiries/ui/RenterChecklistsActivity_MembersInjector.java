/*
 * Supplies a RenterChecklistsActivity with an orientation locker and a PropertyDetailsNavigation.
 * create stores a Provider for each. injectMembers pulls one instance from each per call, and the
 * static setters write the package-visible fields.
 */
package com.cytezo.enquiries.ui;

import com.cytezo.domain.routes.PropertyDetailsNavigation;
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
public final class RenterChecklistsActivity_MembersInjector implements MembersInjector<RenterChecklistsActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<PropertyDetailsNavigation> propertyDetailsNavigationProvider;

  private RenterChecklistsActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<PropertyDetailsNavigation> propertyDetailsNavigationProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.propertyDetailsNavigationProvider = propertyDetailsNavigationProvider;
  }

  @Override
  public void injectMembers(RenterChecklistsActivity instance) {
    injectOrientationLocker(instance, orientationLockerProvider.get());
    // Runs after the locker assignment, so a failure from the navigation provider leaves the
    // locker already set.
    injectPropertyDetailsNavigation(instance, propertyDetailsNavigationProvider.get());
  }

  public static MembersInjector<RenterChecklistsActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<PropertyDetailsNavigation> propertyDetailsNavigationProvider) {
    // Constructor arguments are the locker first and the navigation second; their differing
    // generic types make a swap a compile error.
    return new RenterChecklistsActivity_MembersInjector(orientationLockerProvider, propertyDetailsNavigationProvider);
  }

  public static void injectOrientationLocker(RenterChecklistsActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  // Can be called alone, for example to give an activity a specific navigation object without
  // using the injector.
  public static void injectPropertyDetailsNavigation(RenterChecklistsActivity instance,
      PropertyDetailsNavigation propertyDetailsNavigation) {
    instance.propertyDetailsNavigation = propertyDetailsNavigation;
  }
}
