/*
 * Holds the view model's fully qualified class name as a string map key.
 */
package com.cytezo.useractivity.presentation;

public final class ActivityCentreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.useractivity.presentation.ActivityCentreViewModel";

  static ActivityCentreViewModel keepFieldType;
}
