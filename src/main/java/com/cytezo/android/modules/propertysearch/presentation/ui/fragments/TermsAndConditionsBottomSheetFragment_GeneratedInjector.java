/*
 * Declares the hook through which dependencies are injected into an existing
 * TermsAndConditionsBottomSheetFragment.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.fragments;

public interface TermsAndConditionsBottomSheetFragment_GeneratedInjector {
  void injectTermsAndConditionsBottomSheetFragment(
      TermsAndConditionsBottomSheetFragment termsAndConditionsBottomSheetFragment);
}
