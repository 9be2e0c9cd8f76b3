/*
 * Holds the two nested module types Hilt uses to register SinglePinMapViewModel.
 */
package com.cytezo.map.singlepin.presentation;

import androidx.lifecycle.ViewModel;

public final class SinglePinMapViewModel_HiltModules {
  private SinglePinMapViewModel_HiltModules() {
  }

  /**
   * Exposes the ViewModel under the ViewModel type through an abstract binding.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SinglePinMapViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
