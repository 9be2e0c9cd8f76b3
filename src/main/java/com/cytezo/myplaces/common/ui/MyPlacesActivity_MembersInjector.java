/*
 * Fills MyPlacesActivity's orientationLocker and signInLauncher fields from two providers.
 * injectMembers pulls a value from each provider, in that order, and writes it through the static
 * setters, which other code can also call directly on an existing instance.
 */
package com.cytezo.myplaces.common.ui;

import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyPlacesActivity_MembersInjector implements MembersInjector<MyPlacesActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<SignInLauncher> signInLauncherProvider;

  /**
   * Private, so instances come only from create().
   */
  private MyPlacesActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<SignInLauncher> signInLauncherProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.signInLauncherProvider = signInLauncherProvider;
  }

  @Override
  public void injectMembers(MyPlacesActivity instance) {
    // The providers are asked again on every call, so their scoping decides whether the same
    // locker or launcher is reused.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectSignInLauncher(instance, signInLauncherProvider.get());
  }

  public static MembersInjector<MyPlacesActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<SignInLauncher> signInLauncherProvider) {
    return new MyPlacesActivity_MembersInjector(orientationLockerProvider, signInLauncherProvider);
  }

  public static void injectOrientationLocker(MyPlacesActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  public static void injectSignInLauncher(MyPlacesActivity instance, SignInLauncher signInLauncher) {
    instance.signInLauncher = signInLauncher;
  }
}
