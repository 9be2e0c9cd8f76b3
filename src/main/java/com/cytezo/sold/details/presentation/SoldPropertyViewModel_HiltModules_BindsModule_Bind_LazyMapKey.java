package com.cytezo.sold.details.presentation;

/**
 * Holds the view model class name used as a lazy map key.
 */
public final class SoldPropertyViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Must equal the fully qualified name of SoldPropertyViewModel exactly. If the class is moved or
   * renamed without updating this text, the key no longer names it.
   */
  public static String lazyClassKeyName = "com.cytezo.sold.details.presentation.SoldPropertyViewModel";

  /**
   * Only the declared type matters; it ties this holder to SoldPropertyViewModel.
   */
  static SoldPropertyViewModel keepFieldType;
}
