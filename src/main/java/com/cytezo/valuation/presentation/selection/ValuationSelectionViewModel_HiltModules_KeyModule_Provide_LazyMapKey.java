package com.cytezo.valuation.presentation.selection;

/**
 * The key name must equal the view model's fully qualified class name, including after any rename.
 */
public final class ValuationSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ValuationSelectionViewModel keepFieldType;

  /**
   * The lazy class key name for {@link ValuationSelectionViewModel}
   */
  public static String lazyClassKeyName = "com.cytezo.valuation.presentation.selection.ValuationSelectionViewModel";
}
