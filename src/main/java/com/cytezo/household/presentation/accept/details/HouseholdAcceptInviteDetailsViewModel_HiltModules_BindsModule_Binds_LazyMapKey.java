/*
 * Stores the details view model's fully qualified class name in a public static string, next to a
 * static field declared with the view model's type.
 */
package com.cytezo.household.presentation.accept.details;

public final class HouseholdAcceptInviteDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsViewModel";

  static HouseholdAcceptInviteDetailsViewModel keepFieldType;
}
