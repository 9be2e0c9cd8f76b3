/*
 * Fills the orientationLocker and accountScreenTrackingBlocker fields of an AppearanceActivity
 * from two providers. create stores the providers. injectMembers asks each provider for a value on
 * every call and hands it to the matching static setter. Those setters can also be called directly
 * with values already in hand.
 */
package com.cytezo.android.modules.myrightmove.appearance;

import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppearanceActivity_MembersInjector implements MembersInjector<AppearanceActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<AccountScreenTrackingBlocker> accountScreenTrackingBlockerProvider;

  private AppearanceActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<AccountScreenTrackingBlocker> accountScreenTrackingBlockerProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.accountScreenTrackingBlockerProvider = accountScreenTrackingBlockerProvider;
  }

  public static MembersInjector<AppearanceActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<AccountScreenTrackingBlocker> accountScreenTrackingBlockerProvider) {
    return new AppearanceActivity_MembersInjector(orientationLockerProvider, accountScreenTrackingBlockerProvider);
  }

  @Override
  public void injectMembers(AppearanceActivity instance) {
    // The locker is set before the blocker. Both providers are queried on every injection, so
    // whether activities share instances depends on the providers.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectAccountScreenTrackingBlocker(instance, accountScreenTrackingBlockerProvider.get());
  }

  /**
   * Writes straight to the activity's field, so that field must stay visible to this package for
   * the assignment to compile.
   */
  public static void injectOrientationLocker(AppearanceActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  public static void injectAccountScreenTrackingBlocker(AppearanceActivity instance,
      AccountScreenTrackingBlocker accountScreenTrackingBlocker) {
    instance.accountScreenTrackingBlocker = accountScreenTrackingBlocker;
  }
}
