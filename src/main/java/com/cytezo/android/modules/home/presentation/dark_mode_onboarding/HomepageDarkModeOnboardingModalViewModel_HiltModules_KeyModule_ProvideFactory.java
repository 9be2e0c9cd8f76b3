/*
 * Exposes the key module's constant true as a Boolean through a single shared factory object.
 */
package com.cytezo.android.modules.home.presentation.dark_mode_onboarding;

import dagger.internal.Factory;

public final class HomepageDarkModeOnboardingModalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HomepageDarkModeOnboardingModalViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // InstanceHolder is initialised on the first create call, and class initialisation runs only
    // once, so every caller gets the same object, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HomepageDarkModeOnboardingModalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final HomepageDarkModeOnboardingModalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomepageDarkModeOnboardingModalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
