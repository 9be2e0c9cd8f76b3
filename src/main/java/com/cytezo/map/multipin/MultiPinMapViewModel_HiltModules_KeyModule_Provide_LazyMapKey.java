/*
 * Holds the view model's fully qualified class name as a string key, plus a static field typed to
 * that class tying the key to it.
 */
package com.cytezo.map.multipin;

public final class MultiPinMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.map.multipin.MultiPinMapViewModel";

  static MultiPinMapViewModel keepFieldType;
}
