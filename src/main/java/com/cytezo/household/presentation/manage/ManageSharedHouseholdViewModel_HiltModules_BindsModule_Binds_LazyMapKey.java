/*
 * Pairs a static field typed as the manage view model with a public string of its fully qualified
 * class name.
 */
package com.cytezo.household.presentation.manage;

public final class ManageSharedHouseholdViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ManageSharedHouseholdViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.household.presentation.manage.ManageSharedHouseholdViewModel";
}
