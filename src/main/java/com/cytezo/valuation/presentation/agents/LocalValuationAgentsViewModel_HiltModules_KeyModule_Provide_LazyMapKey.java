/*
 * Holds the same class-name string and typed static field as the BindsModule key class, here for
 * KeyModule's provide.
 */
package com.cytezo.valuation.presentation.agents;

public final class LocalValuationAgentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LocalValuationAgentsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.valuation.presentation.agents.LocalValuationAgentsViewModel";
}
