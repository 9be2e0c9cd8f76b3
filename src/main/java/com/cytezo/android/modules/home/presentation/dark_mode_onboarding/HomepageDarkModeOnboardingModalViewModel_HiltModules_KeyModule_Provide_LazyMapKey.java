/*
 * Stores the lookup key for the key module entry: the onboarding view model's qualified name as
 * text.
 */
package com.cytezo.android.modules.home.presentation.dark_mode_onboarding;

/**
 * Lazy class key for HomepageDarkModeOnboardingModalViewModel.
 */
public final class HomepageDarkModeOnboardingModalViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keep this equal to the class's real qualified name.
   */
  public static String lazyClassKeyName = "com.cytezo.android.modules.home.presentation.dark_mode_onboarding.HomepageDarkModeOnboardingModalViewModel";

  static HomepageDarkModeOnboardingModalViewModel keepFieldType;
}
