/*
 * Sets the orientationLocker field of an EnquiriesArchiveActivity: create wraps a Provider, and
 * each injectMembers call takes one locker from it and passes it to the static setter.
 */
package com.cytezo.enquiries.ui;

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
public final class EnquiriesArchiveActivity_MembersInjector implements MembersInjector<EnquiriesArchiveActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private EnquiriesArchiveActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
  }

  @Override
  public void injectMembers(EnquiriesArchiveActivity instance) {
    // get() runs on every injection, so whether activities share a locker depends on how the
    // provider is scoped.
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  public static MembersInjector<EnquiriesArchiveActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new EnquiriesArchiveActivity_MembersInjector(orientationLockerProvider);
  }

  // Writes the field directly, so the activity's field must stay non-private and in this package.
  public static void injectOrientationLocker(EnquiriesArchiveActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }
}
