/*
 * Stores LocationViewModel's fully qualified class name as the string key for KeyModule.provide.
 */
package com.cytezo.filter.location.presentation;

public final class LocationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LocationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.filter.location.presentation.LocationViewModel";
}
