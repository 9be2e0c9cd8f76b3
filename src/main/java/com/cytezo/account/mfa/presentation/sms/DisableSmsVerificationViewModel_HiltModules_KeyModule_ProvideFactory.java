/*
 * Wraps the constant from DisableSmsVerificationViewModel_HiltModules.KeyModule in a Dagger
 * factory of Boolean. Every create call returns the same instance, which the nested holder class
 * builds on first access; get boxes the true that provide forwards from KeyModule.
 */
package com.cytezo.account.mfa.presentation.sms;

import dagger.internal.Factory;

public final class DisableSmsVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DisableSmsVerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DisableSmsVerificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DisableSmsVerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DisableSmsVerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
