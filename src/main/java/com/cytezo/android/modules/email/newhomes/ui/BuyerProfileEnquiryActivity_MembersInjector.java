/*
 * Injects an ActivityOrientationLocker into the orientationLocker field of
 * BuyerProfileEnquiryActivity for Dagger. create wraps the provider. injectMembers fetches one
 * locker and writes it through the static injectOrientationLocker, which callers can also use to
 * set the field directly.
 */
package com.cytezo.android.modules.email.newhomes.ui;

import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BuyerProfileEnquiryActivity_MembersInjector implements MembersInjector<BuyerProfileEnquiryActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private BuyerProfileEnquiryActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
  }

  @Override
  public void injectMembers(BuyerProfileEnquiryActivity instance) {
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  public static MembersInjector<BuyerProfileEnquiryActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new BuyerProfileEnquiryActivity_MembersInjector(orientationLockerProvider);
  }

  public static void injectOrientationLocker(BuyerProfileEnquiryActivity instance,
      ActivityOrientationLocker orientationLocker) {
    // Writes the field directly, so orientationLocker cannot be private in the activity.
    instance.orientationLocker = orientationLocker;
  }
}
