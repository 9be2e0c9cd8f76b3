/*
 * Keeps the view model's fully qualified class name as a string key, next to a field of that exact
 * type.
 */
package com.cytezo.sold.results.presentation;

public final class SoldPricesResultsViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.sold.results.presentation.SoldPricesResultsViewModel";

  static SoldPricesResultsViewModel keepFieldType;
}
