/*
 * Fills two fields of a TrackedPropertiesActivity. injectMembers() takes one value from each
 * provider and assigns the orientation locker, then the navigator. The static inject methods write
 * each field directly, so those fields cannot be private, and a caller can set one field without
 * the other.
 */
package com.cytezo.sold.tracked.view;

import com.cytezo.sold.SoldPricesNavigator;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackedPropertiesActivity_MembersInjector implements MembersInjector<TrackedPropertiesActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<SoldPricesNavigator> navigatorProvider;

  private TrackedPropertiesActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<SoldPricesNavigator> navigatorProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(TrackedPropertiesActivity instance) {
    // Each call reads the providers again, so injecting the same activity twice may replace both
    // fields with new values.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<TrackedPropertiesActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<SoldPricesNavigator> navigatorProvider) {
    return new TrackedPropertiesActivity_MembersInjector(orientationLockerProvider, navigatorProvider);
  }

  public static void injectOrientationLocker(TrackedPropertiesActivity instance,
      ActivityOrientationLocker orientationLocker) {
    // A plain assignment with no null check, so a null argument leaves the field null.
    instance.orientationLocker = orientationLocker;
  }

  public static void injectNavigator(TrackedPropertiesActivity instance,
      SoldPricesNavigator navigator) {
    instance.navigator = navigator;
  }
}
