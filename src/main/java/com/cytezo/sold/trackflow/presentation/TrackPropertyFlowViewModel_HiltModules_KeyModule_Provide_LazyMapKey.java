/*
 * Keeps TrackPropertyFlowViewModel's fully qualified class name as a string, next to a static
 * field of that class type that is not assigned here.
 */
package com.cytezo.sold.trackflow.presentation;

public final class TrackPropertyFlowViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.sold.trackflow.presentation.TrackPropertyFlowViewModel";

  static TrackPropertyFlowViewModel keepFieldType;
}
