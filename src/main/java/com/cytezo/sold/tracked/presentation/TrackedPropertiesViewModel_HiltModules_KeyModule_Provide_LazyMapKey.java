/*
 * Names TrackedPropertiesViewModel by its fully qualified class name as text, next to a static
 * field of that type that is not assigned here.
 */
package com.cytezo.sold.tracked.presentation;

public final class TrackedPropertiesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.sold.tracked.presentation.TrackedPropertiesViewModel";

  static TrackedPropertiesViewModel keepFieldType;
}
