/*
 * Keeps the view model's fully qualified class name as a string, together with a static field
 * typed as that class.
 */
package com.cytezo.valuation.presentation.agents;

public final class LocalValuationAgentsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static LocalValuationAgentsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.valuation.presentation.agents.LocalValuationAgentsViewModel";
}
