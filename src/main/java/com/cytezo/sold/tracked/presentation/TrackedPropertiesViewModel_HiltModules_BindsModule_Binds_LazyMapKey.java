/*
 * Stores TrackedPropertiesViewModel's fully qualified name as a string and declares a static field
 * of that type that is not assigned here.
 */
package com.cytezo.sold.tracked.presentation;

public final class TrackedPropertiesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.sold.tracked.presentation.TrackedPropertiesViewModel";

  static TrackedPropertiesViewModel keepFieldType;
}
