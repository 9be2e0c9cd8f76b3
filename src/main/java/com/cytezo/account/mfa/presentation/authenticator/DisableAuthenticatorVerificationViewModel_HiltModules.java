/*
 * Holds two module shapes for DisableAuthenticatorVerificationViewModel. KeyModule.provide always
 * returns true. BindsModule declares an abstract binds that exposes the view model itself as an
 * androidx ViewModel.
 */
package com.cytezo.account.mfa.presentation.authenticator;

import androidx.lifecycle.ViewModel;

public final class DisableAuthenticatorVerificationViewModel_HiltModules {
  private DisableAuthenticatorVerificationViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DisableAuthenticatorVerificationViewModel vm);
  }
}
