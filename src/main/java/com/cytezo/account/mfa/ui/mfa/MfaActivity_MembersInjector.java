/*
 * Fills in MfaActivity's orientationLocker field after the activity has been created. create binds
 * the provider once. injectMembers takes a value from it on each call and passes it to the static
 * injectOrientationLocker, which writes the field directly. For that write to compile, the field
 * must stay non-private and visible within this package.
 */
package com.cytezo.account.mfa.ui.mfa;

import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MfaActivity_MembersInjector implements MembersInjector<MfaActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private MfaActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
  }

  public static MembersInjector<MfaActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new MfaActivity_MembersInjector(orientationLockerProvider);
  }

  @Override
  public void injectMembers(MfaActivity instance) {
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  public static void injectOrientationLocker(MfaActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }
}
