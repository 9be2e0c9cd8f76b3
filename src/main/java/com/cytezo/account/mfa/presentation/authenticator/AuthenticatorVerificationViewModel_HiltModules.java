/*
 * Holds two module shapes for AuthenticatorVerificationViewModel. KeyModule.provide always returns
 * true. BindsModule declares an abstract bind that takes the view model's assisted Factory rather
 * than the view model and returns it as Object.
 */
package com.cytezo.account.mfa.presentation.authenticator;

public final class AuthenticatorVerificationViewModel_HiltModules {
  private AuthenticatorVerificationViewModel_HiltModules() {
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

    public abstract Object bind(AuthenticatorVerificationViewModel.Factory factory);
  }
}
