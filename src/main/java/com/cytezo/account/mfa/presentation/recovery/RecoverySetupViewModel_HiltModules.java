/*
 * Holds two nested holders for RecoverySetupViewModel: BindsModule exposes it as a plain ViewModel
 * through an abstract method, and KeyModule supplies the constant true.
 */
package com.cytezo.account.mfa.presentation.recovery;

import androidx.lifecycle.ViewModel;

public final class RecoverySetupViewModel_HiltModules {
  private RecoverySetupViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecoverySetupViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
