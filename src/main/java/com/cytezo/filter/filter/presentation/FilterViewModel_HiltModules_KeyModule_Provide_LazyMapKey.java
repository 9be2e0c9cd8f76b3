/*
 * Stores FilterViewModel's fully qualified class name as a string, next to a static field typed as
 * FilterViewModel.
 */
package com.cytezo.filter.filter.presentation;

public final class FilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static FilterViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.filter.filter.presentation.FilterViewModel";
}
