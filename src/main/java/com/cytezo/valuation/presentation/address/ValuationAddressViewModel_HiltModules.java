/*
 * Groups two nested holder types for the view model. Neither can be instantiated, because every
 * constructor here is private, so their methods are reached only statically or by declaration.
 */
package com.cytezo.valuation.presentation.address;

public final class ValuationAddressViewModel_HiltModules {
  private ValuationAddressViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract Object bind(ValuationAddressViewModel.Factory factory);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
