/*
 * Stores the view model's fully qualified class name as a string key. keepFieldType is typed as
 * the view model and is never assigned here.
 */
package com.cytezo.valuation.presentation.submission;

public final class ValuationSubmissionViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  static ValuationSubmissionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.valuation.presentation.submission.ValuationSubmissionViewModel";
}
