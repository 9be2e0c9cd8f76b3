/*
 * Dagger factory for SignInLauncher; it needs no inputs, so create() hands out one shared
 * instance, made when its holder class is first used, and every get() calls the companion again.
 */
package com.cytezo.android.utils.navigation;

import com.cytezo.routes.account.SignInLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the app's SignInLauncher, from NavigationModule's companion.
 */
public final class NavigationModule_Companion_SignInLauncherFactory implements Factory<SignInLauncher> {
  @Override
  public SignInLauncher get() {
    return signInLauncher();
  }

  public static NavigationModule_Companion_SignInLauncherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SignInLauncher signInLauncher() {
    // A null launcher from the companion makes this call throw.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Companion.signInLauncher());
  }

  private static final class InstanceHolder {
    static final NavigationModule_Companion_SignInLauncherFactory INSTANCE = new NavigationModule_Companion_SignInLauncherFactory();
  }
}
