/*
 * Stores ScreeningLandingViewModel's fully qualified class name as a string key for the KeyModule
 * provide binding, and keeps the type referenced through a static field.
 */
package com.cytezo.mortgage.presentation.mipscreening.landing;

public final class ScreeningLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ScreeningLandingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.mortgage.presentation.mipscreening.landing.ScreeningLandingViewModel";
}
