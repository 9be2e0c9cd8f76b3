/*
 * Keeps SinglePinMapViewModel's fully qualified name as a string key, along with a field of that
 * type.
 */
package com.cytezo.map.singlepin;

public final class SinglePinMapViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SinglePinMapViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.map.singlepin.SinglePinMapViewModel";
}
