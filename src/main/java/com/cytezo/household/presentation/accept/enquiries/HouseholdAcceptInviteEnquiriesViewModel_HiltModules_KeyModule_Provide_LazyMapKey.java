/*
 * Holds the same class-name key and typed static field as the enquiries binds key, here for
 * KeyModule's provide binding.
 */
package com.cytezo.household.presentation.accept.enquiries;

public final class HouseholdAcceptInviteEnquiriesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.household.presentation.accept.enquiries.HouseholdAcceptInviteEnquiriesViewModel";

  static HouseholdAcceptInviteEnquiriesViewModel keepFieldType;
}
