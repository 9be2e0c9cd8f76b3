/*
 * Fills two fields of an existing SoldPricesActivity, orientationLocker and navigator, from stored
 * providers. injectMembers resolves each provider and passes the value to a static setter that
 * writes the field directly, so both fields must be reachable from this package. The static
 * setters can also be called on their own with values already in hand.
 */
package com.cytezo.sold;

import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoldPricesActivity_MembersInjector implements MembersInjector<SoldPricesActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<SoldPricesNavigator> navigatorProvider;

  public SoldPricesActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<SoldPricesNavigator> navigatorProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SoldPricesActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<SoldPricesNavigator> navigatorProvider) {
    return new SoldPricesActivity_MembersInjector(orientationLockerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SoldPricesActivity instance) {
    // The orientation locker is set before the navigator, and every call asks both providers for
    // their values again.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectOrientationLocker(SoldPricesActivity instance,
      ActivityOrientationLocker orientationLocker) {
    // This overwrites any value already in the field, and a null argument is stored as it is.
    instance.orientationLocker = orientationLocker;
  }

  public static void injectNavigator(SoldPricesActivity instance, SoldPricesNavigator navigator) {
    instance.navigator = navigator;
  }
}
