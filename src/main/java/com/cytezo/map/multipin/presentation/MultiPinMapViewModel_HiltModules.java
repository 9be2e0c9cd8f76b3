package com.cytezo.map.multipin.presentation;

import androidx.lifecycle.ViewModel;

/**
 * Holds two static nested types that are never instantiated: BindsModule exposes
 * MultiPinMapViewModel as a plain ViewModel, and KeyModule supplies a constant flag.
 */
public final class MultiPinMapViewModel_HiltModules {
  private MultiPinMapViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MultiPinMapViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; MultiPinMapViewModel_HiltModules_KeyModule_ProvideFactory forwards to
     * this method.
     */
    public static boolean provide() {
      return true;
    }
  }
}
