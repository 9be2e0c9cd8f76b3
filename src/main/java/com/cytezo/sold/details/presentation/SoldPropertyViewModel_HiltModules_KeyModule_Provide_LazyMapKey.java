package com.cytezo.sold.details.presentation;

/**
 * Holds the view model class name used as a lazy map key.
 */
public final class SoldPropertyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must be the same text as the key in the BindsModule holder, and must match the class's fully
   * qualified name.
   */
  public static String lazyClassKeyName = "com.cytezo.sold.details.presentation.SoldPropertyViewModel";

  /**
   * Only the declared type matters; it ties this holder to SoldPropertyViewModel.
   */
  static SoldPropertyViewModel keepFieldType;
}
