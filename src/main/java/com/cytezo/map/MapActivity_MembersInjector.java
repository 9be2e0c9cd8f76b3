/*
 * Fills three package-visible fields of an existing MapActivity from providers kept since
 * creation. create wraps the three providers. injectMembers asks each provider once and hands each
 * value to a static setter that assigns the field directly. The static setters can also be called
 * on their own to set one field without touching the others.
 */
package com.cytezo.map;

import com.cytezo.map.common.MapNavigator;
import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<MapNavigator> mapNavigatorProvider;

  private final Provider<SignInLauncher> signInLauncherProvider;

  private MapActivity_MembersInjector(Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<MapNavigator> mapNavigatorProvider, Provider<SignInLauncher> signInLauncherProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.mapNavigatorProvider = mapNavigatorProvider;
    this.signInLauncherProvider = signInLauncherProvider;
  }

  @Override
  public void injectMembers(MapActivity instance) {
    // Each provider is asked once per call, in this order, so any side effect of a get happens for
    // the locker first and for the sign-in launcher last.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectMapNavigator(instance, mapNavigatorProvider.get());
    injectSignInLauncher(instance, signInLauncherProvider.get());
  }

  public static MembersInjector<MapActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<MapNavigator> mapNavigatorProvider,
      Provider<SignInLauncher> signInLauncherProvider) {
    return new MapActivity_MembersInjector(orientationLockerProvider, mapNavigatorProvider, signInLauncherProvider);
  }

  public static void injectOrientationLocker(MapActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  public static void injectMapNavigator(MapActivity instance, MapNavigator mapNavigator) {
    instance.mapNavigator = mapNavigator;
  }

  public static void injectSignInLauncher(MapActivity instance, SignInLauncher signInLauncher) {
    instance.signInLauncher = signInLauncher;
  }
}
