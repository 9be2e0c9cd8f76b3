/*
 * Exposes KeyModule.provide for AuthenticatorSetupViewModel as a Dagger Factory of Boolean whose
 * get boxes the forwarded result, which is true.
 */
package com.cytezo.account.mfa.presentation.authenticator;

import dagger.internal.Factory;

public final class AuthenticatorSetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthenticatorSetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthenticatorSetupViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized only on the first create call, which gives one lazily built shared
   * instance that class loading makes thread-safe.
   */
  private static final class InstanceHolder {
    static final AuthenticatorSetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthenticatorSetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
