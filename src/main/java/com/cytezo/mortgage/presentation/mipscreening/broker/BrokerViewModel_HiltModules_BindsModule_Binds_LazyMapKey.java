/*
 * Records BrokerViewModel's fully qualified class name as a string key, and keeps the view model
 * type referenced through a typed field.
 */
package com.cytezo.mortgage.presentation.mipscreening.broker;

public final class BrokerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BrokerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.mortgage.presentation.mipscreening.broker.BrokerViewModel";
}
