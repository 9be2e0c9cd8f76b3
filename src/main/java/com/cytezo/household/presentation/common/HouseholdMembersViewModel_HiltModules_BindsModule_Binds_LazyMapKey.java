/*
 * Keeps a static field of the members view model type beside a public string with its fully
 * qualified class name.
 */
package com.cytezo.household.presentation.common;

public final class HouseholdMembersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HouseholdMembersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.household.presentation.common.HouseholdMembersViewModel";
}
