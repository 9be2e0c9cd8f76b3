/*
 * Holds the same string key and field type as the binds-side class, here for the key module.
 */
package com.cytezo.map.singlepin;

public final class SinglePinMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SinglePinMapViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.map.singlepin.SinglePinMapViewModel";
}
