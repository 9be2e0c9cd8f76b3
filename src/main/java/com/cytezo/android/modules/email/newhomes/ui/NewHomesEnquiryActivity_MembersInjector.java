/*
 * Injects an ActivityOrientationLocker into NewHomesEnquiryActivity for Dagger, mirroring the
 * buyer-profile injector. create stores the provider. injectMembers gets one locker and assigns it
 * through injectOrientationLocker, the static helper that writes the field.
 */
package com.cytezo.android.modules.email.newhomes.ui;

import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NewHomesEnquiryActivity_MembersInjector implements MembersInjector<NewHomesEnquiryActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private NewHomesEnquiryActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
  }

  @Override
  public void injectMembers(NewHomesEnquiryActivity instance) {
    // One locker is fetched for each injected activity, so whether activities share a locker
    // depends on the provider's binding.
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  public static MembersInjector<NewHomesEnquiryActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new NewHomesEnquiryActivity_MembersInjector(orientationLockerProvider);
  }

  public static void injectOrientationLocker(NewHomesEnquiryActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }
}
