/*
 * Holds two nested classes for the view model: BindsModule declares a bind method taking its
 * Factory, and KeyModule returns the constant true.
 */
package com.cytezo.valuation.presentation.submission;

public final class ValuationSubmissionViewModel_HiltModules {
  private ValuationSubmissionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ValuationSubmissionViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
