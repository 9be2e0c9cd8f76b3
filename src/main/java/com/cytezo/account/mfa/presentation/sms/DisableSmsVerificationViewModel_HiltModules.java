/*
 * Pairs two holders for DisableSmsVerificationViewModel: the abstract binds method in BindsModule
 * maps it to the ViewModel type, and provide in KeyModule always returns true.
 */
package com.cytezo.account.mfa.presentation.sms;

import androidx.lifecycle.ViewModel;

public final class DisableSmsVerificationViewModel_HiltModules {
  private DisableSmsVerificationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DisableSmsVerificationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
