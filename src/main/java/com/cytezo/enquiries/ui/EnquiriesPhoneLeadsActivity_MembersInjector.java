/*
 * Sets the orientationLocker field of an EnquiriesPhoneLeadsActivity: create wraps a Provider, and
 * each injectMembers call pulls one locker from it and assigns it through the static setter.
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
public final class EnquiriesPhoneLeadsActivity_MembersInjector implements MembersInjector<EnquiriesPhoneLeadsActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private EnquiriesPhoneLeadsActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
  }

  @Override
  public void injectMembers(EnquiriesPhoneLeadsActivity instance) {
    // A new get() per injection means that whether activities share a locker follows the
    // provider's scoping.
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  public static MembersInjector<EnquiriesPhoneLeadsActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new EnquiriesPhoneLeadsActivity_MembersInjector(orientationLockerProvider);
  }

  // Direct field assignment requires the activity's orientationLocker field to be non-private and
  // in this package.
  public static void injectOrientationLocker(EnquiriesPhoneLeadsActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }
}
