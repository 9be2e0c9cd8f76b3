/*
 * Groups two nested holders tied to ActivityCentreViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule supplies the constant true.
 */
package com.cytezo.useractivity.presentation;

import androidx.lifecycle.ViewModel;

public final class ActivityCentreViewModel_HiltModules {
  private ActivityCentreViewModel_HiltModules() {
  }

  /**
   * A private constructor plus an abstract method means this class is never instantiated here.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ActivityCentreViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
