/*
 * Stores RenterChecklistsPropertiesViewModel's fully qualified name as a string key, beside an
 * unassigned field of that type.
 */
package com.cytezo.enquiries.presentation;

public final class RenterChecklistsPropertiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RenterChecklistsPropertiesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.enquiries.presentation.RenterChecklistsPropertiesViewModel";
}
