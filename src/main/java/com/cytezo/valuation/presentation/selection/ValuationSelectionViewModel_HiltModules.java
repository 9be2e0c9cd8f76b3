/*
 * Holds two nested module types for ValuationSelectionViewModel. BindsModule declares a binding
 * from its Factory interface to Object, and `KeyModule.provide` always returns true.
 */
package com.cytezo.valuation.presentation.selection;

/**
 * Binding and key holders for {@link ValuationSelectionViewModel}.
 */
public final class ValuationSelectionViewModel_HiltModules {
  private ValuationSelectionViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract Object bind(ValuationSelectionViewModel.Factory f);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
