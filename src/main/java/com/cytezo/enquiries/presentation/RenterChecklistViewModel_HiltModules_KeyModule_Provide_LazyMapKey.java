/*
 * Stores RenterChecklistViewModel's fully qualified name as a string key, beside an unassigned
 * field of that type.
 */
package com.cytezo.enquiries.presentation;

public final class RenterChecklistViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static RenterChecklistViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.enquiries.presentation.RenterChecklistViewModel";
}
