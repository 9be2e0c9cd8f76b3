/*
 * Holds the onboarding view model's class name as a String key.
 */
package com.cytezo.android.modules.home.presentation.dark_mode_onboarding;

/**
 * Lazy class key for HomepageDarkModeOnboardingModalViewModel.
 */
public final class HomepageDarkModeOnboardingModalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must be updated if the view model class is renamed or moved.
   */
  public static String lazyClassKeyName = "com.cytezo.android.modules.home.presentation.dark_mode_onboarding.HomepageDarkModeOnboardingModalViewModel";

  static HomepageDarkModeOnboardingModalViewModel keepFieldType;
}
