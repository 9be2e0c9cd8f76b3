/*
 * Fills two fields on a ManageSharedHouseholdActivity, the orientation locker and the sign-in
 * launcher, from providers. injectMembers reads each provider once and assigns the results through
 * the static setters. Those setters write the activity's fields directly, so the fields must be
 * visible in this package.
 */
package com.cytezo.household.presentation.manage;

import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ManageSharedHouseholdActivity_MembersInjector implements MembersInjector<ManageSharedHouseholdActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<SignInLauncher> signInLauncherProvider;

  private ManageSharedHouseholdActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<SignInLauncher> signInLauncherProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.signInLauncherProvider = signInLauncherProvider;
  }

  @Override
  public void injectMembers(ManageSharedHouseholdActivity instance) {
    // The locker is assigned before the launcher. If the first provider throws, neither field is
    // set.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectSignInLauncher(instance, signInLauncherProvider.get());
  }

  public static MembersInjector<ManageSharedHouseholdActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<SignInLauncher> signInLauncherProvider) {
    return new ManageSharedHouseholdActivity_MembersInjector(orientationLockerProvider, signInLauncherProvider);
  }

  /**
   * Writes the field directly, without a null check. It can also be called alone with a value that
   * is already in hand.
   */
  public static void injectOrientationLocker(ManageSharedHouseholdActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  /**
   * Same direct write, for the sign-in launcher field.
   */
  public static void injectSignInLauncher(ManageSharedHouseholdActivity instance,
      SignInLauncher signInLauncher) {
    instance.signInLauncher = signInLauncher;
  }
}
