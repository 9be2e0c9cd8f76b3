/*
 * Stores the same fully qualified class-name string as the Bind key class, under a name tied to
 * KeyModule's provide method.
 */
package com.cytezo.valuation.presentation.submission;

public final class ValuationSubmissionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ValuationSubmissionViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cytezo.valuation.presentation.submission.ValuationSubmissionViewModel";
}
