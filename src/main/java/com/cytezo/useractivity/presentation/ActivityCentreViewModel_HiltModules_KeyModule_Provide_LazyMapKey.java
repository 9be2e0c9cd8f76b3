/*
 * Stores the ActivityCentreViewModel class name as a string key for the Provide binding.
 */
package com.cytezo.useractivity.presentation;

public final class ActivityCentreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.useractivity.presentation.ActivityCentreViewModel";

  static ActivityCentreViewModel keepFieldType;
}
