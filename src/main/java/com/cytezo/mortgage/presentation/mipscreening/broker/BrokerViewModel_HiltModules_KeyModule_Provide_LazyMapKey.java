/*
 * Holds BrokerViewModel's class name as a string key for the KeyModule provide binding, and keeps
 * the type referenced through a field.
 */
package com.cytezo.mortgage.presentation.mipscreening.broker;

public final class BrokerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BrokerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.mortgage.presentation.mipscreening.broker.BrokerViewModel";
}
