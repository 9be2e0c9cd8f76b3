/*
 * Holds the same class-name string key and typed static field as the binds key class, here tied to
 * KeyModule's provide binding.
 */
package com.cytezo.household.presentation.accept.details;

public final class HouseholdAcceptInviteDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.household.presentation.accept.details.HouseholdAcceptInviteDetailsViewModel";

  static HouseholdAcceptInviteDetailsViewModel keepFieldType;
}
