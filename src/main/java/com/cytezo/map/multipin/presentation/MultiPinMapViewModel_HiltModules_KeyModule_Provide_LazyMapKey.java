/*
 * Same content as the BindsModule key holder: MultiPinMapViewModel's fully qualified name as a
 * string and a field of that type.
 */
package com.cytezo.map.multipin.presentation;

public final class MultiPinMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static MultiPinMapViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.map.multipin.presentation.MultiPinMapViewModel";
}
