package com.cytezo.valuation.presentation.postcode;

/**
 * The key name must equal the view model's fully qualified class name, including after any rename.
 */
public final class ValuationPostcodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ValuationPostcodeViewModel keepFieldType;

  /**
   * The lazy class key name for {@link ValuationPostcodeViewModel}
   */
  public static String lazyClassKeyName = "com.cytezo.valuation.presentation.postcode.ValuationPostcodeViewModel";
}
