/*
 * Dagger factory for CreateAccountLauncher, which takes no dependencies, so one shared factory
 * object serves every caller and each get() asks the companion for a launcher again.
 */
package com.cytezo.android.utils.navigation;

import com.cytezo.routes.account.CreateAccountLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the app's CreateAccountLauncher, from NavigationModule's companion.
 */
public final class NavigationModule_Companion_CreateAccountLauncherFactory implements Factory<CreateAccountLauncher> {
  @Override
  public CreateAccountLauncher get() {
    return createAccountLauncher();
  }

  public static NavigationModule_Companion_CreateAccountLauncherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateAccountLauncher createAccountLauncher() {
    // A null launcher fails here rather than being injected.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Companion.createAccountLauncher());
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    static final NavigationModule_Companion_CreateAccountLauncherFactory INSTANCE = new NavigationModule_Companion_CreateAccountLauncherFactory();
  }
}
