/*
 * Holds TrackedPropertiesNavViewModel's fully qualified class name as text, beside a static field
 * of that class type that is not assigned here.
 */
package com.cytezo.sold.tracked.presentation;

public final class TrackedPropertiesNavViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.sold.tracked.presentation.TrackedPropertiesNavViewModel";

  static TrackedPropertiesNavViewModel keepFieldType;
}
