/*
 * Hands the constant from RecoverySetupViewModel_HiltModules.KeyModule to Dagger as a Boolean;
 * create always returns one shared instance, created on first use through the nested holder class,
 * and get boxes the value provide returns.
 */
package com.cytezo.account.mfa.presentation.recovery;

import dagger.internal.Factory;

public final class RecoverySetupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecoverySetupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecoverySetupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RecoverySetupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecoverySetupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
