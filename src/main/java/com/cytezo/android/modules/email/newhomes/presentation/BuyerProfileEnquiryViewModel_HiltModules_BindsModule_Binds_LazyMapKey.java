package com.cytezo.android.modules.email.newhomes.presentation;

/**
 * Holds the fully qualified view model class name used as the map key.
 */
public final class BuyerProfileEnquiryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the view model's fully qualified name; renaming the class requires updating this
   * string.
   */
  public static String lazyClassKeyName = "com.cytezo.android.modules.email.newhomes.presentation.BuyerProfileEnquiryViewModel";

  /**
   * Never read; the typed field ties this key to the view model class.
   */
  @SuppressWarnings("unused")
  static BuyerProfileEnquiryViewModel keepFieldType;
}
