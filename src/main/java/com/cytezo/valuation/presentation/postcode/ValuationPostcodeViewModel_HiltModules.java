/*
 * Holds two nested module types for ValuationPostcodeViewModel. BindsModule declares a binding
 * from its Factory interface to Object, and `KeyModule.provide` always returns true.
 */
package com.cytezo.valuation.presentation.postcode;

/**
 * Binding and key holders for {@link ValuationPostcodeViewModel}.
 */
public final class ValuationPostcodeViewModel_HiltModules {
  private ValuationPostcodeViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract Object bind(ValuationPostcodeViewModel.Factory f);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
