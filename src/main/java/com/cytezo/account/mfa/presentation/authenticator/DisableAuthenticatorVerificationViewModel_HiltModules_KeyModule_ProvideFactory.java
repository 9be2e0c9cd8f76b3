/*
 * Exposes KeyModule.provide, which always yields true, as a Dagger Factory<Boolean>; get boxes
 * that value. The class has no state, so create returns one shared instance instead of building
 * new ones.
 */
package com.cytezo.account.mfa.presentation.authenticator;

import dagger.internal.Factory;

public final class DisableAuthenticatorVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DisableAuthenticatorVerificationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DisableAuthenticatorVerificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only on first access, which creates the
   * singleton lazily and without locking.
   */
  private static final class InstanceHolder {
    static final DisableAuthenticatorVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisableAuthenticatorVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
