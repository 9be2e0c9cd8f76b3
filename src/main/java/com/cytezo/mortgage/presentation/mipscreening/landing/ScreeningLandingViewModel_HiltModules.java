/*
 * Holds two nested module types for ScreeningLandingViewModel. BindsModule exposes it as a plain
 * ViewModel through the abstract binds method, and KeyModule supplies the constant true.
 */
package com.cytezo.mortgage.presentation.mipscreening.landing;

import androidx.lifecycle.ViewModel;

public final class ScreeningLandingViewModel_HiltModules {
  private ScreeningLandingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ScreeningLandingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
