/*
 * Stores ScreeningLandingViewModel's fully qualified class name as a string key for the binds
 * binding, and keeps that type referenced through a typed static field.
 */
package com.cytezo.mortgage.presentation.mipscreening.landing;

public final class ScreeningLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ScreeningLandingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.mortgage.presentation.mipscreening.landing.ScreeningLandingViewModel";
}
