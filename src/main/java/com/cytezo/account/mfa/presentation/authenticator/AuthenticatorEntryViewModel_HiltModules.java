/*
 * Holds two Hilt module classes for AuthenticatorEntryViewModel: BindsModule declares an abstract
 * binding of it as a ViewModel, and KeyModule's provide always returns true.
 */
package com.cytezo.account.mfa.presentation.authenticator;

import androidx.lifecycle.ViewModel;

public final class AuthenticatorEntryViewModel_HiltModules {
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AuthenticatorEntryViewModel vm);
  }

  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }

    private KeyModule() {
    }
  }

  private AuthenticatorEntryViewModel_HiltModules() {
  }
}
