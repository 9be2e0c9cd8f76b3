package com.cytezo.android.modules.email.newhomes.presentation;

/**
 * Holds the fully qualified view model class name used as the set key.
 */
public final class BuyerProfileEnquiryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.cytezo.android.modules.email.newhomes.presentation.BuyerProfileEnquiryViewModel";

  /**
   * Never read; the typed field ties this set key to the view model class.
   */
  @SuppressWarnings("unused")
  static BuyerProfileEnquiryViewModel keepFieldType;
}
