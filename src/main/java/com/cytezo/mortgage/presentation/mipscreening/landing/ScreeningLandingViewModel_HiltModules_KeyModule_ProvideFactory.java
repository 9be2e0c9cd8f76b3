/*
 * Wraps the landing KeyModule's constant true as a Dagger Factory of Boolean. get() boxes
 * provide(), which delegates to ScreeningLandingViewModel_HiltModules.KeyModule.provide().
 * create() hands back one shared instance instead of building a new factory on each call.
 */
package com.cytezo.mortgage.presentation.mipscreening.landing;

import dagger.internal.Factory;

public final class ScreeningLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScreeningLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return com.cytezo.mortgage.presentation.mipscreening.landing.ScreeningLandingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder lazily on first access, so INSTANCE is created exactly once,
   * on the first create() call, without any synchronization code.
   */
  private static final class InstanceHolder {
    static final ScreeningLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScreeningLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
