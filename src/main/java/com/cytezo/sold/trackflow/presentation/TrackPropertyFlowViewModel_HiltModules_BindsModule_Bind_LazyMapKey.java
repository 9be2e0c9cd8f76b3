/*
 * Holds TrackPropertyFlowViewModel's fully qualified name as a string, beside a static field of
 * that type that is not assigned here.
 */
package com.cytezo.sold.trackflow.presentation;

public final class TrackPropertyFlowViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.sold.trackflow.presentation.TrackPropertyFlowViewModel";

  static TrackPropertyFlowViewModel keepFieldType;
}
