/*
 * Records TrackedPropertiesNavViewModel's fully qualified name as a string, plus a static field
 * typed to that class that is not assigned here.
 */
package com.cytezo.sold.tracked.presentation;

public final class TrackedPropertiesNavViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.sold.tracked.presentation.TrackedPropertiesNavViewModel";

  static TrackedPropertiesNavViewModel keepFieldType;
}
