/*
 * Injects an ActivityOrientationLocker into StreetViewActivity's orientationLocker field. create
 * wraps the provider in a new injector. injectMembers resolves the provider on each call and
 * passes the locker to the static setter, which can also be called on its own.
 */
package com.cytezo.property.streetview;

import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StreetViewActivity_MembersInjector implements MembersInjector<StreetViewActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private StreetViewActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
  }

  @Override
  public void injectMembers(StreetViewActivity instance) {
    // The locker is resolved at injection time, so each activity receives whatever the provider
    // returns at that moment.
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  public static MembersInjector<StreetViewActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new StreetViewActivity_MembersInjector(orientationLockerProvider);
  }

  public static void injectOrientationLocker(StreetViewActivity instance,
      ActivityOrientationLocker orientationLocker) {
    // This is a plain field write, so orientationLocker must be visible within this package, and
    // no null check is made.
    instance.orientationLocker = orientationLocker;
  }
}
