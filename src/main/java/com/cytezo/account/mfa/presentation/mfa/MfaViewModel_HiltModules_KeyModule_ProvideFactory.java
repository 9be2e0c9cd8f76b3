/*
 * Exposes the constant true from MfaViewModel_HiltModules.KeyModule as a Dagger Factory of
 * Boolean, with every create call sharing one instance.
 */
package com.cytezo.account.mfa.presentation.mfa;

import dagger.internal.Factory;

public final class MfaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MfaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MfaViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the shared instance until create first touches it, and Java class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final MfaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MfaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
