/*
 * Records the view model's fully qualified class name as a lazy map key, while keepFieldType keeps
 * the class referenced.
 */
package com.cytezo.myplaces.detail.presentation;

public final class AddressAutocompleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @SuppressWarnings("unused")
  static AddressAutocompleteViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.myplaces.detail.presentation.AddressAutocompleteViewModel";
}
