/*
 * Pairs a static field of the landing view model's type with a public string naming that class in
 * full.
 */
package com.cytezo.household.presentation.accept.landing;

public final class HouseholdAcceptInviteLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static HouseholdAcceptInviteLandingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.household.presentation.accept.landing.HouseholdAcceptInviteLandingViewModel";
}
