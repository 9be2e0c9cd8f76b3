/*
 * Holds two modules for SinglePinMapViewModel: BindsModule exposes it as a ViewModel through an
 * abstract binding, and KeyModule supplies a constant true flag.
 */
package com.cytezo.map.singlepin;

import androidx.lifecycle.ViewModel;

public final class SinglePinMapViewModel_HiltModules {
  private SinglePinMapViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SinglePinMapViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
