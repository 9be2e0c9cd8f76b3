/*
 * Pairs a static field of the landing view model's type with a public string holding that class's
 * fully qualified name.
 */
package com.cytezo.household.presentation.accept.landing;

public final class HouseholdAcceptInviteLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HouseholdAcceptInviteLandingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.household.presentation.accept.landing.HouseholdAcceptInviteLandingViewModel";
}
