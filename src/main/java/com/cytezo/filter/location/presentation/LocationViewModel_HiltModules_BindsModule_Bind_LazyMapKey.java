/*
 * Stores LocationViewModel's fully qualified class name as the string key for BindsModule.bind.
 */
package com.cytezo.filter.location.presentation;

public final class LocationViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static LocationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.filter.location.presentation.LocationViewModel";
}
