/*
 * Holds two nested modules for MultiPinMapViewModel: one exposes a constant true value and the
 * other declares an abstract binding from the view model to the ViewModel base type. Neither can
 * be instantiated, as both have private constructors.
 */
package com.cytezo.map.multipin;

import androidx.lifecycle.ViewModel;

public final class MultiPinMapViewModel_HiltModules {
  private MultiPinMapViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; the generated provide factory returns this same value.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body, so the binding to ViewModel is declared here and not built by code in
     * this class.
     */
    public abstract ViewModel binds(MultiPinMapViewModel vm);
  }
}
