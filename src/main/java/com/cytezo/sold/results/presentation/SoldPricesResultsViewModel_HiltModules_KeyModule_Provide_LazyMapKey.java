/*
 * Holds the same string key as the BindsModule key class, the view model's qualified name, here
 * paired with the KeyModule provide binding.
 */
package com.cytezo.sold.results.presentation;

public final class SoldPricesResultsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.sold.results.presentation.SoldPricesResultsViewModel";

  static SoldPricesResultsViewModel keepFieldType;
}
