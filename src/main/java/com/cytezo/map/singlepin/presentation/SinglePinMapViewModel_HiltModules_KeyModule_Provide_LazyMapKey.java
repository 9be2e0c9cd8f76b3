/*
 * Holds the ViewModel's fully qualified class name as a string key, alongside a static field typed
 * with that class.
 */
package com.cytezo.map.singlepin.presentation;

public final class SinglePinMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SinglePinMapViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.map.singlepin.presentation.SinglePinMapViewModel";
}
